// A stand-in for the app's API server, which can't be had here: `java stubs/ApiServer.java` from the project
// root. It keeps the accounts of stubs/accounts.csv (user id, recharge balance, KYC status, KYC reason) and
// answers get-balance and activate on the port of the app's base URL setting.
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApiServer {
    static final double CHARGE = 10;
    static final Map<String, String[]> accounts = new HashMap<>();
    static final Set<String> active = new HashSet<>();

    public static void main(String[] args) throws Exception {
        for (String line : Files.readAllLines(Path.of("stubs/accounts.csv"))) {
            accounts.put(line.split(",")[0], line.split(",", -1));
        }
        int port = URI.create(System.getProperty("zalvetro.api", "http://localhost:8080/")).getPort();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            String request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String answer = answer(exchange.getRequestURI().getPath(), field(request, "user_id"), field(request, "cash_deposit_type"));
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(answer.isEmpty() ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        System.out.println("API stand-in listening on localhost:" + port);
    }

    static String field(String json, String name) {
        Matcher matcher = Pattern.compile("\"" + name + "\"\\s*:\\s*\"?([^\",}]*)").matcher(json);
        return matcher.find() ? matcher.group(1) : "";
    }

    static synchronized String answer(String path, String userId, String type) {
        String[] account = accounts.get(userId);
        if (!path.equals("/get-balance") && !path.equals("/activate")) {
            return "";
        } else if (account == null) {
            return reply("failed", "Unknown user " + userId, null);
        } else if (path.equals("/get-balance")) {
            return reply("success", "Balance fetched", account);
        }
        double balance = Double.parseDouble(account[1]);
        if (type.isEmpty() || active.contains(userId + "/" + type)) {
            return reply("failed", "Cash deposit '" + type + "' is active already", account);
        } else if (!account[2].equals("VERIFIED")) {
            return reply("failed", "KYC is not verified", account);
        } else if (balance < CHARGE) {
            return reply("failed", "Add INR " + (CHARGE - balance) + " to your main wallet", account);
        }
        account[1] = String.format("%.2f", balance - CHARGE);
        active.add(userId + "/" + type);
        return reply("success", "Cash deposit '" + type + "' activated", account);
    }

    static String reply(String status, String message, String[] account) {
        String data = account == null ? "null" : String.format("{\"rechargeBalance\":\"%s\",\"kycStatus\":\"%s\",\"kycReason\":\"%s\"}",
                account[1], account[2], account[3].replace("\"", "\\\""));
        return String.format("{\"status\":\"%s\",\"message\":\"%s\",\"data\":%s}", status, message.replace("\"", "\\\""), data);
    }
}
