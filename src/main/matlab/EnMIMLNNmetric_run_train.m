function [Centroids, Sigma_value, Weights] = EnMIMLNNmetric_run_train(train_bags, train_target, ratio, mu, seed)
% EnMIMLNN (Wu, Huang & Zhou, 2014): three MIML RBF networks on centroids chosen per label under the average
% Hausdorff distance, one network for each of the maximal, minimal and average Hausdorff distances
rand('state', seed);
medoids = label_medoids(hausdorff_dist(train_bags, train_bags, 'avg'), train_target, ratio);
Centroids = train_bags(medoids(:));
types = {'max', 'min', 'avg'};
Sigma_value = zeros(1, 3);
Weights = [];
for m = 1:3
    D = hausdorff_dist(train_bags, Centroids, types{m});
    between = D(medoids, :);
    Sigma_value(m) = mu * mean(between(~eye(numel(medoids))));
    Weights = [Weights, pinv(rbf_layer(D, Sigma_value(m))) * train_target'];
end
