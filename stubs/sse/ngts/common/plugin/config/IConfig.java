/*
 * Stand-in for the platform plug-in library's IConfig (sse.ngts.common.plugin.config), which is not available.
 * The project only uses it as the element type of FISPIConfig.getChildren(), so it has no members.
 */
package sse.ngts.common.plugin.config;

public interface IConfig {
}
