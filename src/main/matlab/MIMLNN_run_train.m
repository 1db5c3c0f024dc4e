function [Centroids, Weights] = MIMLNN_run_train(train_bags, train_target, ratio, lambda, seed)
% MIMLNN (Zhou & Zhang, 2007): k-medoids over the training bags under the maximal Hausdorff distance into
% round(ratio * N) centroids, then a regularised least-squares output layer
rand('state', seed);
D = hausdorff_dist(train_bags, train_bags, 'max');
K = max(1, round(ratio * numel(train_bags)));
medoids = kmedoids_bags(D, K);
Centroids = train_bags(medoids(:));
Phi = [D(:, medoids), ones(numel(train_bags), 1)];
Weights = (Phi' * Phi + lambda * eye(K + 1)) \ (Phi' * train_target');
