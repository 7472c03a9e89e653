import ch.qos.logback.classic.{Level, Logger}
import ch.qos.logback.classic.spi.LoggingEvent
import org.slf4j.LoggerFactory

/** A caller's part: masks the digits of each event's message and hands the wrapped event on. */
object Example {

  def main(args: Array[String]): Unit = {
    val logger = LoggerFactory.getLogger("shop").asInstanceOf[Logger]
    for ((level, text, arg) <- Seq((Level.INFO, "card {} charged", "4111111111111111"), (Level.WARN, "pin {} failed", "1234"))) {
      val event = new LoggingEvent(classOf[Logger].getName, logger, level, text, null, Array[AnyRef](arg))
      logger.callAppenders(new LoggingEventWrapper(event, event.getFormattedMessage.replaceAll("\\d", "*")))
    }
  }

}
