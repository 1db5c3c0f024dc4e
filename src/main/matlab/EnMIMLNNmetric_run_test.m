function [Outputs, Pre_Labels] = EnMIMLNNmetric_run_test(test_bag, test_target, Centroids, Sigma_value, Weights)
% EnMIMLNN's outputs, the mean of its three networks', and labels (+1 or -1) for one bag
types = {'max', 'min', 'avg'};
Q = size(Weights, 2) / 3;
Outputs = zeros(Q, 1);
for m = 1:3
    D = hausdorff_dist({test_bag}, Centroids, types{m});
    Outputs = Outputs + (rbf_layer(D, Sigma_value(m)) * Weights(:, (m - 1) * Q + (1:Q)))' / 3;
end
Pre_Labels = 2 * (Outputs > 0) - 1;
