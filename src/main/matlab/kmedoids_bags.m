function medoids = kmedoids_bags(D, K)
% indices of K medoids of the items whose square distance matrix is D, from K items drawn at random
[~, order] = sort(rand(1, size(D, 1)));
medoids = order(1:K);
for iteration = 1:100
    [~, cluster] = min(D(:, medoids), [], 2);
    cluster(medoids) = 1:K;
    previous = medoids;
    for k = 1:K
        members = find(cluster == k);
        [~, best] = min(sum(D(members, members), 1));
        medoids(k) = members(best);
    end
    if isequal(medoids, previous)
        break;
    end
end
