/*
 * Holds one notice record with type, text, status and stock identifiers. time is a String while
 * create_time is a long, and isShow defaults to false.
 */
package bean;

public class GuJiaNoticeBean {

    public int id;
    public int type;
    public String time;
    public String title;
    public String content;
    public int status;
    public long create_time;
    public int pushType;
    public String contentParam;
    public String stockType;
    public int securityType;
    public String stockCode;

    public boolean isShow;
}
