function Phi = rbf_layer(D, sigma)
% Gaussian activations of the distances D (bags by centroids) with widths sigma, and a bias column
Phi = [exp(-bsxfun(@rdivide, D .^ 2, 2 * sigma .^ 2)), ones(size(D, 1), 1)];
