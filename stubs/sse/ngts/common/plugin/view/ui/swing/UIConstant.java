/*
 * Stand-in for the platform plug-in library's UIConstant (sse.ngts.common.plugin.view.ui.swing), which is not
 * available. FISPUIConstant implements it and overrides nothing, so it has no members.
 */
package sse.ngts.common.plugin.view.ui.swing;

public interface UIConstant {
}
