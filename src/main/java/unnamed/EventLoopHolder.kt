/*
 * Holds one EventLoop per thread, which EventLoopFactory creates lazily on the first get; set and
 * reset act only on the calling thread.
 */
package unnamed

object EventLoopHolder {
  private val eventLoopLocal = ThreadLocal<EventLoop>()

  fun getEventLoop(): EventLoop {
    var eventLoop = eventLoopLocal.get()
    if (null == eventLoop) {
      eventLoop = EventLoopFactory.createEventLoop()
      eventLoopLocal.set(eventLoop)
    }
    return eventLoop
  }

  /**
   * The next getEventLoop on this thread then creates a fresh loop.
   */
  fun resetEventLoop() {
    eventLoopLocal.set(null)
  }

  fun setEventLoop(eventLoop: EventLoop) {
    eventLoopLocal.set(eventLoop)
  }
}
