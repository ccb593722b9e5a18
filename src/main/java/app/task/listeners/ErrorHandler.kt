package app.task.listeners

/** Told when the ML Kit task on a camera frame fails. */
interface ErrorHandler {
    fun onFailure(e: Exception)
}
