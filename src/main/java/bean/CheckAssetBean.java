/*
 * Holds one asset check result: an int status and a balance.
 */
package bean;

public class CheckAssetBean {

    /**
     * status : 1
     * assetBalance : 3.7871
     */

    public int status;
    public double assetBalance;
}
