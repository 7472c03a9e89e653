/*
 * Presents an existing logback logging event with its message text replaced, so code that consumes
 * ILoggingEvent sees the new text. Every other getter, including level, timestamp, MDC, markers
 * and caller data, forwards to the wrapped event.
 */
import ch.qos.logback.classic.Level
import ch.qos.logback.classic.spi.{ILoggingEvent, IThrowableProxy, LoggerContextVO}
import org.slf4j.Marker
import org.slf4j.event.KeyValuePair

import java.util

class LoggingEventWrapper(delegate: ILoggingEvent, newMessage: String) extends ILoggingEvent {

  override def getMessage(): String = newMessage

  /**
   * Returns newMessage verbatim, with no placeholder substitution, so layouts that print the
   * formatted message output exactly the replacement string.
   */
  override def getFormattedMessage(): String = newMessage

  override def getLoggerName(): String = delegate.getLoggerName

  override def getLevel(): Level = delegate.getLevel

  override def getTimeStamp(): Long = delegate.getTimeStamp

  override def getThreadName(): String = delegate.getThreadName

  /**
   * Arguments still come from the wrapped event, so a consumer that formats getMessage with them
   * fills newMessage's placeholders with the original values.
   */
  override def getArgumentArray(): Array[AnyRef] = delegate.getArgumentArray

  override def getThrowableProxy(): IThrowableProxy = delegate.getThrowableProxy

  override def getCallerData(): Array[StackTraceElement] = delegate.getCallerData

  override def hasCallerData(): Boolean = delegate.hasCallerData

  override def getLoggerContextVO(): LoggerContextVO = delegate.getLoggerContextVO

  override def getMDCPropertyMap(): util.Map[String, String] = delegate.getMDCPropertyMap

  override def getMdc(): util.Map[String, String] = delegate.getMdc

  /**
   * Only the wrapped event is prepared; newMessage is already a fixed string held by this wrapper.
   */
  override def prepareForDeferredProcessing(): Unit = delegate.prepareForDeferredProcessing()

  override def getMarkerList(): util.List[Marker] = delegate.getMarkerList

  override def getKeyValuePairs(): util.List[KeyValuePair] = delegate.getKeyValuePairs

  override def getNanoseconds(): Int = delegate.getNanoseconds

  override def getSequenceNumber(): Long = delegate.getSequenceNumber

}
