function medoids = label_medoids(D, train_target, ratio)
% indices of the medoids of the bags of each label, max(1, round(ratio * T_q)) for the T_q bags of label q,
% label after label; D is the distance matrix of the bags
medoids = [];
for q = 1:size(train_target, 1)
    bags = find(train_target(q, :) == 1);
    if ~isempty(bags)
        medoids = [medoids, bags(kmedoids_bags(D(bags, bags), max(1, round(ratio * numel(bags)))))];
    end
end
