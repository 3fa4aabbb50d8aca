package utils;

public class ApiUrls {
    public static String getApiBaseUrl() {
        return "https://api.brokerage.example/";
    }

    public static String getStaticBaseUrl() {
        return "https://static.brokerage.example/";
    }

    public static String getWebSocketUrl() {
        return "ws://api.quotes.example/websocket";
    }
}
