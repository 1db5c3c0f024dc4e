function [Outputs, Pre_Labels] = MIMLRBF_run_test(test_bag, test_target, Centroids, Sigma_value, Weights)
% MIMLRBF's outputs and labels (+1 or -1) for one bag
Outputs = (rbf_layer(hausdorff_dist({test_bag}, Centroids, 'max'), Sigma_value) * Weights)';
Pre_Labels = 2 * (Outputs > 0) - 1;
