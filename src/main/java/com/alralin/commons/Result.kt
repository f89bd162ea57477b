package com.alralin.commons

/** What an SDK activity returns under the "result" extra, as JSON: the data or the error. */
data class Result<T>(val data: T?, val error: ErrorResult?)
