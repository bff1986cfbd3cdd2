/*
 * Serves the appointment endpoints under one path from the "appointments" object of a JSON tree
 * read at construction. handle joins the request method and path segments into a key such as "GET
 * Services/7/Dates" and picks the matching reply; no match gives a 404. Most replies are wrapped
 * as hasError plus data, and the list replies give a null items field when empty. Bookings live in
 * the shared in-memory array, so add and changeStatus change what later calls see, and handle is
 * synchronized so those changes run one at a time.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import javax.imageio.ImageIO;

/**
 * The appointments API (/appointments/api/...): civil ID lookup, departments and their services,
 * free dates and time slots, bookings (kept in memory), and the security desk's login and
 * attendance confirmation. A booking's day is kept as an offset from today ("dayOffset"), so the
 * data never goes stale. Dates are offered from tomorrow for "offeredDays" days, on the service's
 * working days, without the slots that a new or attended booking holds.
 */
class AppointmentsApi {

    static final String QR_PREFIX = "https://visits.ministry.example/Home/SubmitSecurityRegister/";
    private static final String PATH = "/appointments/api/";

    private final JsonObject data;
    private final JsonArray bookings;

    AppointmentsApi(JsonObject root) {
        data = root.getAsJsonObject("appointments");
        bookings = data.getAsJsonArray("bookings");
    }

    void register(HttpServer server) {
        server.createContext(PATH, this::handle);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        if (!BackendServer.headers(exchange, "Awqaf")) {
            return;
        }
        String[] segments = BackendServer.segments(exchange, PATH);
        String key = exchange.getRequestMethod() + " " + String.join("/", segments);
        Map<String, String> query = BackendServer.query(exchange);
        Object answer = null;
        if (key.equals("GET Departments")) {
            answer = departments(query);
        } else if (key.matches("GET Departments/[^/]+/Services")) {
            answer = services(segments[1]);
        } else if (key.matches("GET CivilId/[^/]+/[^/]+")) {
            answer = civilId(segments[1], segments[2]);
        } else if (key.matches("GET Appointments/HasAppointment/[^/]+/[^/]+")) {
            answer = hasAppointment(segments[2], segments[3]);
        } else if (key.matches("GET Services/[^/]+/Dates")) {
            answer = dates(segments[1]);
        } else if (key.equals("POST Appointments")) {
            answer = add(BackendServer.body(exchange, JsonObject.class));
        } else if (key.equals("GET Appointments")) {
            answer = list(query);
        } else if (key.matches("GET Appointments/[^/]+")) {
            JsonObject booking = booking(segments[1]);
            answer = result(booking == null, booking == null ? null : details(booking));
        } else if (key.matches("POST Appointments/[^/]+/Cancel")) {
            answer = changeStatus(segments[1], "CANCELED BY USER");
        } else if (key.matches("POST Appointments/[^/]+/Confirm")) {
            answer = changeStatus(segments[1], "ATTENDED");
        } else if (key.equals("POST Security/Login")) {
            answer = login(BackendServer.body(exchange, JsonObject.class));
        }
        if (answer == null) {
            BackendServer.send(exchange, 404, "{\"message\":\"not found\"}");
        } else {
            BackendServer.json(exchange, answer);
        }
    }

    private static JsonObject result(boolean hasError, JsonElement value) {
        JsonObject answer = new JsonObject();
        answer.addProperty("hasError", hasError);
        answer.add("data", value);
        return answer;
    }

    private static JsonObject items(JsonArray items) {
        JsonObject value = new JsonObject();
        value.add("items", items.size() == 0 ? null : items);
        return result(false, value);
    }

    private static JsonArray page(JsonArray all, Map<String, String> query) {
        return BackendServer.page(all, Integer.parseInt(query.getOrDefault("PageNumber", "1")),
                Integer.parseInt(query.getOrDefault("PageSize", "100")));
    }

    private JsonObject departments(Map<String, String> query) {
        JsonArray all = new JsonArray();
        for (JsonElement department : data.getAsJsonArray("departments")) {
            JsonObject row = new JsonObject();
            row.add("departmentId", department.getAsJsonObject().get("departmentId"));
            row.add("departmentName", department.getAsJsonObject().get("departmentName"));
            all.add(row);
        }
        return result(false, page(all, query));
    }

    private JsonObject services(String departmentId) {
        JsonArray rows = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("departments")) {
            JsonObject department = element.getAsJsonObject();
            if (department.get("departmentId").getAsString().equals(departmentId)) {
                for (JsonElement service : department.getAsJsonArray("services")) {
                    JsonObject row = new JsonObject();
                    row.add("sectionServiceId", service.getAsJsonObject().get("sectionServiceId"));
                    row.add("serviceName", service.getAsJsonObject().get("serviceName"));
                    row.add("departmentName", department.get("departmentName"));
                    rows.add(row);
                }
            }
        }
        return result(false, rows);
    }

    private JsonObject civilId(String civilId, String serialNo) {
        for (JsonElement element : data.getAsJsonArray("civilIds")) {
            JsonObject person = element.getAsJsonObject();
            if (person.get("civilID").getAsString().equals(civilId)
                    && person.get("serialNumber").getAsString().equalsIgnoreCase(serialNo)) {
                JsonObject value = person.deepCopy();
                value.remove("serialNumber");
                value.addProperty("isSuccess", true);
                return result(false, value);
            }
        }
        JsonObject value = new JsonObject();
        value.addProperty("isSuccess", false);
        value.addProperty("callSuccessErrorMsg", "No civil ID card with this number and serial number");
        return result(true, value);
    }

    /** The service of a sectionServiceId, or null. */
    private JsonObject service(String serviceId) {
        for (JsonElement department : data.getAsJsonArray("departments")) {
            for (JsonElement service : department.getAsJsonObject().getAsJsonArray("services")) {
                if (service.getAsJsonObject().get("sectionServiceId").getAsString().equals(serviceId)) {
                    return service.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The service that a time slot (serviceDetailId) belongs to, or null. */
    private JsonObject serviceOfSlot(int serviceDetailId) {
        for (JsonElement department : data.getAsJsonArray("departments")) {
            for (JsonElement service : department.getAsJsonObject().getAsJsonArray("services")) {
                if (slot(service.getAsJsonObject(), serviceDetailId) != null) {
                    return service.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static JsonObject slot(JsonObject service, int serviceDetailId) {
        for (JsonElement time : service.getAsJsonArray("times")) {
            if (time.getAsJsonObject().get("serviceDetailId").getAsInt() == serviceDetailId) {
                return time.getAsJsonObject();
            }
        }
        return null;
    }

    private static LocalDate date(JsonObject booking) {
        return LocalDate.now().plusDays(booking.get("dayOffset").getAsLong());
    }

    private static String status(JsonObject booking) {
        return booking.get("status").getAsString();
    }

    private boolean taken(int serviceDetailId, LocalDate date) {
        for (JsonElement element : bookings) {
            JsonObject booking = element.getAsJsonObject();
            if (booking.get("serviceDetailId").getAsInt() == serviceDetailId && date(booking).equals(date)
                    && (status(booking).equals("NEW") || status(booking).equals("ATTENDED"))) {
                return true;
            }
        }
        return false;
    }

    /** The week day entry of a date when the service works that day, or null. */
    private JsonObject workingDay(JsonObject service, LocalDate date) {
        String code = date.getDayOfWeek().name().substring(0, 3);
        long days = ChronoUnit.DAYS.between(LocalDate.now(), date);
        if (days < 1 || days > data.get("offeredDays").getAsInt()
                || !service.getAsJsonArray("workingDays").contains(new JsonPrimitive(code))) {
            return null;
        }
        for (JsonElement day : data.getAsJsonArray("weekDays")) {
            if (day.getAsJsonObject().get("code").getAsString().equals(code)) {
                return day.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject dates(String serviceId) {
        JsonObject service = service(serviceId);
        JsonArray dates = new JsonArray();
        for (int d = 1; service != null && d <= data.get("offeredDays").getAsInt(); d++) {
            LocalDate date = LocalDate.now().plusDays(d);
            JsonObject day = workingDay(service, date);
            if (day != null) {
                JsonArray free = new JsonArray();
                for (JsonElement time : service.getAsJsonArray("times")) {
                    if (!taken(time.getAsJsonObject().get("serviceDetailId").getAsInt(), date)) {
                        free.add(time);
                    }
                }
                JsonObject row = new JsonObject();
                row.addProperty("date", date + "T00:00:00+03:00");
                row.add("weekDayId", day.get("weekDayId"));
                row.add("weekDayNameAr", day.get("nameAr"));
                row.add("weekDayNameEng", day.get("nameEng"));
                row.add("weekDayCode", day.get("code"));
                row.add("list", free);
                dates.add(row);
            }
        }
        return items(dates);
    }

    private JsonObject hasAppointment(String civilId, String serviceId) {
        JsonObject value = new JsonObject();
        value.addProperty("hasAppointment", false);
        for (JsonElement element : bookings) {
            JsonObject booking = element.getAsJsonObject();
            JsonObject service = serviceOfSlot(booking.get("serviceDetailId").getAsInt());
            if (booking.get("civilID").getAsString().equals(civilId) && status(booking).equals("NEW")
                    && service.get("sectionServiceId").getAsString().equals(serviceId)) {
                value.addProperty("hasAppointment", true);
                value.addProperty("message", "You already have an appointment for " + service.get("serviceName").getAsString()
                        + " on " + date(booking) + " at " + slot(service, booking.get("serviceDetailId").getAsInt()).get("timeAr").getAsString() + ".");
            }
        }
        return result(false, value);
    }

    private JsonObject add(JsonObject body) {
        int serviceDetailId = body.get("serviceDetailId").getAsInt();
        LocalDate date = LocalDate.parse(body.get("appointmentDate").getAsString());
        JsonObject service = serviceOfSlot(serviceDetailId);
        if (service == null || workingDay(service, date) == null || taken(serviceDetailId, date)) {
            return result(true, null);
        }
        int id = 0;
        for (JsonElement booking : bookings) {
            id = Math.max(id, booking.getAsJsonObject().get("appointmentId").getAsInt());
        }
        JsonObject booking = new JsonObject();
        booking.addProperty("appointmentId", id + 1);
        for (String field : new String[]{"civilID", "name", "email", "mobile", "notes"}) {
            booking.add(field, body.get(field));
        }
        booking.addProperty("serviceDetailId", serviceDetailId);
        booking.addProperty("dayOffset", ChronoUnit.DAYS.between(LocalDate.now(), date));
        booking.addProperty("status", "NEW");
        bookings.add(booking);
        return result(false, details(booking));
    }

    private JsonObject row(JsonObject booking) {
        JsonObject service = serviceOfSlot(booking.get("serviceDetailId").getAsInt());
        JsonObject row = new JsonObject();
        row.add("appointmentId", booking.get("appointmentId"));
        row.addProperty("appointmentDate", date(booking) + "T00:00:00");
        row.add("timeAr", slot(service, booking.get("serviceDetailId").getAsInt()).get("timeAr"));
        row.add("serviceName", service.get("serviceName"));
        row.addProperty("appointmentStatusName", status(booking));
        row.add("rgbColor", data.getAsJsonObject("statuses").get(status(booking)));
        return row;
    }

    private JsonObject details(JsonObject booking) {
        JsonObject details = row(booking);
        for (String field : new String[]{"civilID", "name", "email", "mobile", "notes"}) {
            details.add(field, booking.get(field));
        }
        details.addProperty("qrCode", qrCode(QR_PREFIX + booking.get("appointmentId").getAsString()));
        return details;
    }

    private JsonObject list(Map<String, String> query) {
        JsonArray rows = new JsonArray();
        for (JsonElement booking : bookings) {
            if (booking.getAsJsonObject().get("civilID").getAsString().equals(query.get("CivilId"))) {
                rows.add(row(booking.getAsJsonObject()));
            }
        }
        return items(page(rows, query));
    }

    private JsonObject booking(String id) {
        for (JsonElement booking : bookings) {
            if (booking.getAsJsonObject().get("appointmentId").getAsString().equals(id)) {
                return booking.getAsJsonObject();
            }
        }
        return null;
    }

    /** Cancel and confirm: only a new appointment changes; anything else answers hasError. */
    private JsonObject changeStatus(String id, String status) {
        JsonObject booking = booking(id);
        if (booking == null || !status(booking).equals("NEW")) {
            return result(true, null);
        }
        booking.addProperty("status", status);
        return result(false, null);
    }

    private JsonObject login(JsonObject body) {
        for (JsonElement user : data.getAsJsonArray("staff")) {
            if (user.getAsJsonObject().get("userName").equals(body.get("userName"))
                    && user.getAsJsonObject().get("password").equals(body.get("password"))) {
                JsonObject value = new JsonObject();
                value.addProperty("token", UUID.randomUUID().toString());
                return result(false, value);
            }
        }
        return result(true, null);
    }

    /** A QR code of the text, as the Base64 of a PNG image. */
    static String qrCode(String text) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return Base64.getEncoder().encodeToString(png.toByteArray());
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
