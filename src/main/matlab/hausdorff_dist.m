function D = hausdorff_dist(A, B, type)
% D(i, j) is the Hausdorff distance between the bags A{i} and B{j} (one instance a row), Euclidean between
% instances: type 'max' (maximal), 'min' (minimal) or 'avg' (average)
D = zeros(numel(A), numel(B));
for i = 1:numel(A)
    for j = 1:numel(B)
        a = A{i};
        b = B{j};
        E = sqrt(max(bsxfun(@plus, sum(a .^ 2, 2), sum(b .^ 2, 2)') - 2 * a * b', 0));
        to_b = min(E, [], 2);
        to_a = min(E, [], 1);
        switch type
            case 'max'
                D(i, j) = max([to_b; to_a']);
            case 'min'
                D(i, j) = min(E(:));
            case 'avg'
                D(i, j) = (sum(to_b) + sum(to_a)) / (numel(to_b) + numel(to_a));
            otherwise
                error('hausdorff_dist: unknown type %s', type);
        end
    end
end
