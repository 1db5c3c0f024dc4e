function [Centroids, Sigma_value, Weights] = MIMLRBF_run_train(train_bags, train_target, ratio, mu, seed)
% MIMLRBF (Zhang & Wang, 2009): per-label k-medoids under the maximal Hausdorff distance, Gaussian units of
% width mu times the mean distance between centroids, a least-squares output layer
rand('state', seed);
D = hausdorff_dist(train_bags, train_bags, 'max');
medoids = label_medoids(D, train_target, ratio);
Centroids = train_bags(medoids(:));
K = numel(medoids);
between = D(medoids, medoids);
Sigma_value = mu * mean(between(~eye(K))) * ones(1, K);
Weights = pinv(rbf_layer(D(:, medoids), Sigma_value)) * train_target';
