/*
 * Stand-in for the exchange's fixed-income platform server (its business half): accepted quotes and trades with
 * server ids, the id mapping of queries 3137/3138, deals, queries and the transfer export.
 */
package platform;

public class Book {

	private final Platform platform;

	public Book(Platform platform) {
		this.platform = platform;
	}

	public synchronized String quote(Platform.Session session, int quoteType, String msg) {
		return "!!!:不支持的申报类型" + quoteType;
	}

	public synchronized String query(Platform.Session session, int queryType, String msg) {
		return "F:不支持的查询类型" + queryType;
	}

	public synchronized String exportTransfer(String msg) {
		return "";
	}
}
