// Stands in for the platform STEP library's sse.ngts.common.plugin.step.MessageFactory (not served):
// the interface the project's data/STEPEntity/MessageFactory implements.
package sse.ngts.common.plugin.step;

public interface MessageFactory {

	Message create(String msgType);

	Group create(String msgType, int correspondingFieldID);
}
