package common

/** How a story group's cover or icon image is cropped into its view; the default is a centre crop. */
class CropSettings
