function [Outputs, Pre_Labels] = MIMLNN_run_test(test_bag, test_target, Centroids, Weights)
% MIMLNN's outputs and labels (+1 or -1) for one bag
Outputs = ([hausdorff_dist({test_bag}, Centroids, 'max'), 1] * Weights)';
Pre_Labels = 2 * (Outputs > 0) - 1;
