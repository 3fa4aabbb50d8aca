/*
 * Builds the three base URLs the program connects to: fixed public hosts by default, or paths on a
 * single server when the system property brokerage.server is set. The REST base and static base
 * end in a slash, and the WebSocket URL ends in /websocket.
 */
package utils;

/**
 * The brokerage's hosts. The setting brokerage.server (a system property such as
 * http://127.0.0.1:8080) points all three at one server on this machine instead.
 */
public class ApiUrls {
    /**
     * Reads the property on every call and drops one trailing slash, so "x/" and "x" give the same
     * base. An empty result means the property is unset or empty.
     */
    private static String server() {
        String server = System.getProperty("brokerage.server", "");
        return server.endsWith("/") ? server.substring(0, server.length() - 1) : server;
    }

    public static String getApiBaseUrl() {
        return server().isEmpty() ? "https://api.brokerage.example/" : server() + "/";
    }

    public static String getStaticBaseUrl() {
        return server().isEmpty() ? "https://static.brokerage.example/" : server() + "/static/";
    }

    public static String getWebSocketUrl() {
        // Only the leading "http" is replaced, so http becomes ws and https becomes wss.
        return server().isEmpty() ? "wss://api.quotes.example/websocket" : server().replaceFirst("^http", "ws") + "/websocket";
    }
}
