/*
 * Checks that a LoggingEventWrapper sent through an AsyncAppender reaches a ListAppender with its
 * replacement text and the wrapped event's fields intact. The event is appended, the MDC is
 * cleared and the appender is stopped, then a PatternLayout formats the stored event so the
 * assertion can check every field at once.
 */
import ch.qos.logback.classic.{AsyncAppender, Level, LoggerContext, PatternLayout}
import ch.qos.logback.classic.spi.{ILoggingEvent, LoggingEvent}
import ch.qos.logback.core.read.ListAppender
import org.junit.Assert.assertTrue
import org.junit.Test
import org.slf4j.{LoggerFactory, MDC}

class LoggingEventWrapperTest {

  @Test def asyncAppenderWritesNewTextWithOriginalFields(): Unit = {
    val context = LoggerFactory.getILoggerFactory.asInstanceOf[LoggerContext]
    val list = new ListAppender[ILoggingEvent]
    list.start()
    val async = new AsyncAppender
    async.setContext(context)
    async.addAppender(list)
    async.start()
    MDC.put("user", "ann")
    val event = new LoggingEvent("app", context.getLogger("app"), Level.WARN, "pin {}", new Exception("boom"), Array[AnyRef]("1234"))
    async.doAppend(new LoggingEventWrapper(event, "pin **** {}"))
    // The MDC is cleared before the asynchronous write, so "ann" can only appear if it was
    // captured when the event was appended.
    MDC.clear()
    async.stop()
    val layout = new PatternLayout
    layout.setContext(context)
    layout.setPattern("%level %logger %thread %X{user} %msg %ex")
    layout.start()
    val line = layout.doLayout(list.list.get(0))
    // The expected "{}" stays literal, showing the replacement text is not formatted again with
    // the original argument.
    assertTrue(line, line.startsWith(s"WARN app ${Thread.currentThread.getName} ann pin **** {} java.lang.Exception: boom"))
  }

}
