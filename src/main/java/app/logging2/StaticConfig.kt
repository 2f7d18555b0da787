/*
 * Holds a fixed Kermit minimum severity and log writer list as a LoggerConfig.
 */
package app.logging2

import co.touchlab.kermit.LogWriter
import co.touchlab.kermit.Severity
import co.touchlab.kermit.LoggerConfig

public data class StaticConfig(
  override val minSeverity: Severity,
  override val logWriterList: List<LogWriter>
) : LoggerConfig
