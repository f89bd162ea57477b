package o

/**
 * A screen whose window is kept out of screenshots and the recents thumbnail: BaseActivity sets
 * FLAG_SECURE on it when created, unless the app's screenshot policy allows screenshots
 * (FullScreenImageWithBlockSSActivity).
 */
interface ScreenshotBlockable
