/*
 * Holds a list of entries, each a symbol, name, market and integer security type.
 */
package bean;

import java.util.List;

public class SearchStockBean {
    public List<ListBean> list;

    public static class ListBean {
        public String symbol;
        public String name;
        public String market;
        public int securityType;
    }
}
