/*
 * Maps a message-type string to a new, empty message object of the matching subclass, so that raw
 * text can be parsed into the right typed class. MessageUtils.parse reads the type from the raw
 * string, calls create with it, and then fills the returned object from that string. Each call
 * builds a fresh instance, so no state is shared between messages. Types with no match fall back
 * to a plain Message.
 */
package sse.interf.fisp.data.STEPEntity;

import sse.ngts.common.plugin.step.Group;
import sse.ngts.common.plugin.step.Message;

/**
 * 业务报文解析工厂类
 */
public class MessageFactory implements sse.ngts.common.plugin.step.MessageFactory {

	/**
	 * 创建报文
	 */
	public Message create(String msgType) {
        // Checks run top to bottom and the first equal constant wins; msgType is only ever the
        // argument of equals, so it is never dereferenced here.
        if (QuoteRequest.MSGTYPE.equals(msgType))
            return new QuoteRequest(); 
        if (QuoteResponse.MSGTYPE.equals(msgType))
            return new QuoteResponse(); 
        // Three branches compare against string literals rather than a class constant; like the
        // others, they must not share a value with an earlier check, or the earlier branch would
        // win.
        if ("Z".equals(msgType))
            return new QuoteCancel(); 
        if ("AI".equals(msgType))
            return new QuoteStatusReport(); 
        if (TradeRequest.MSGTYPE.equals(msgType))
            return new TradeRequest(); 
        if (TradeResponse.MSGTYPE.equals(msgType))
            return new TradeResponse(); 
        if (QueryUnSettlRepurReq.MSGTYPE.equals(msgType))
            return new QueryUnSettlRepurReq();
        if (QueryUnSettlRepurResp.MSGTYPE.equals(msgType))
            return new QueryUnSettlRepurResp();
        if (QueryTdInfoRepurReq.MSGTYPE.equals(msgType))
            return new QueryTdInfoRepurReq();
        if (QueryTdInfoRepurResp.MSGTYPE.equals(msgType))
            return new QueryTdInfoRepurResp();
        if (MarkNonPubMDRequest.MSGTYPE.equals(msgType))
            return new MarkNonPubMDRequest();
        if (MarkNonPubMDResponse.MSGTYPE.equals(msgType))
            return new MarkNonPubMDResponse();
        if (MarkPubMDRequest.MSGTYPE.equals(msgType))
            return new MarkPubMDRequest();
        if (MarkPubMDResponse.MSGTYPE.equals(msgType))
            return new MarkPubMDResponse();
        if (IntentRequest.MSGTYPE.equals(msgType))
            return new IntentRequest();
        if ("F".equals(msgType))
            return new TradeCancel();
        if (NonTraRequest.MSGTYPE.equals(msgType))
            return new NonTraRequest();
        if (NonTraResponse.MSGTYPE.equals(msgType))
            return new NonTraResponse();
        if(QueryQuoteStatusReq.MSGTYPE.equals(msgType))
        	return new QueryQuoteStatusReq();
        if(QueryQuoteStatusResp.MSGTYPE.equals(msgType))
        	return new QueryQuoteStatusResp();
        
        if(QueryFptQuoEleReq.MSGTYPE.equals(msgType))
        	return new QueryFptQuoEleReq();
        if(QueryFptQuoEleResp.MSGTYPE.equals(msgType))
        	return new QueryFptQuoEleResp();
        
        if(QueryRateReq.MSGTYPE.equals(msgType))
        	return new QueryRateReq();
        if(QueryRateResp.MSGTYPE.equals(msgType))
        	return new QueryRateResp();
        // Unknown types get a generic Message rather than null, so callers always receive an
        // object they can fill and must check its type themselves if they need a subclass.
        return new Message();
    }

	public Group create(String msgType, int correspondingFieldID) {
		return null;
	}

}
