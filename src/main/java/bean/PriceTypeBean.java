package bean;

public class PriceTypeBean {

    public int type;//1市价盘 2限价盘 3盘后限价盘 4竞价盘 5竞价限价盘
    /**
     * The field is spelled isSelete; renaming it would change the field name.
     */
    public boolean isSelete;
    public int value;
    //0：当日有效，1：立即成交否则自动撤单，2：全部成交，否则自动撤单，3：当日内一直有效至成交为止
    //4：当日内有效但不会立即成交，对未成交部分自动撤单，5全部成交，否则全部撤单
}
