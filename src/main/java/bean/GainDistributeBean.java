/*
 * Holds up, low and zero counts plus a list of integers.
 */
package bean;

import java.util.List;

public class GainDistributeBean {


    public TotalBean total;
    public List<Integer> list;

    public static class TotalBean {

        public int up;
        public int low;
        public int zero;
    }
}
