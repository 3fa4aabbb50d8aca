/*
 * Every field is private and no constructor assigns any of them, so values come from the parsed
 * reply. Omitted primitives read 0 or false, and omitted objects read null. Only the two
 * trade-password flags have setters, so a cached instance can change them in place while the rest
 * stays as parsed.
 */
package bean;

/**
 * The logged-in user, as sent by the user-info and login replies and cached by UserSession.
 * The three flags are the JSON booleans isOpen, isSetTradePass and isCheckTradePass.
 */
public class UserBean {
    private int id;
    private String uid;
    private String token;
    private String account;
    private String nickname;
    private String avatar;
    private boolean isOpen;
    private boolean isSetTradePass;
    private boolean isCheckTradePass;
    /**
     * Null when the reply has no level.
     */
    private Level level;

    public int getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    public String getAccount() {
        return account;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * Whether the securities account is opened.
     */
    public boolean isOpen() {
        return isOpen;
    }

    public boolean isSetTradePass() {
        return isSetTradePass;
    }

    /**
     * Changes only this object; nothing here saves the change.
     */
    public void setSetTradePass(boolean setTradePass) {
        isSetTradePass = setTradePass;
    }

    public boolean isCheckTradePass() {
        return isCheckTradePass;
    }

    public void setCheckTradePass(boolean checkTradePass) {
        isCheckTradePass = checkTradePass;
    }

    public Level getLevel() {
        return level;
    }
}
