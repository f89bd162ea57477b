package o

/** The target of a stories image request: Glide's. */
typealias ImageTarget<T> = com.bumptech.glide.request.target.Target<T>
