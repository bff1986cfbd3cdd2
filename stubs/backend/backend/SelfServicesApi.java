/*
 * Each route is wrapped so its handler runs only after BackendServer.headers accepts the exchange.
 * Handlers read arrays of the one shared "selfServices" object by linear scans, where find returns
 * the first match or null. Calendar days are rebuilt on every request by adding the stored day
 * offsets to LocalDate.now(). Posting a leave checks, in order, the employee, the leave type, the
 * date format and the date order, and stores the end as the start for "(one day)" types. A
 * decision checks every listed ID before changing any status. Requests added or decided this way
 * are then seen by the listing, pending and month-summary calls. Employee rows go out as deep
 * copies with the login fields removed.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.Map;

/**
 * The self-services API (/sap/...): login, the monthly summary and the HR document, leaves,
 * attendance and the team, computed from data.json's "selfServices" object: "employees"
 * (EmployeeLoginModel rows plus username and password), "orgUnits", "leaveTypes" and the records
 * below.
 *
 * Records of "selfServices" (dates are relative to the day of the request, so the data never
 * goes stale):
 * - "attendance": one record per employee and day at work:
 *   {"personelno", "daysAgo": int (1 = yesterday), "timein": "HH:mm", "timeout": "HH:mm",
 *    "inpermission": "X" the day's entry used a permission (e.g. a late entry) or "-" none,
 *    "outpermission": "X" the day's exit used a permission (e.g. an early exit) or "-" none}.
 *   A day without a record is a day off or an absence. Answered as AbsenceModel with
 *   logicaldate "dd.MM.yyyy".
 * - "leaveRequests": {"requestId", "personelno", "leavetype" (a "leaveTypes" code),
 *    "startOffset", "endOffset": int days from today (negative = past), both days included,
 *    "status": "pending" | "approved" | "refused", "notes"}.
 *   lm0013 appends posted requests to this same array (in memory) and lm0015/lm0016 change
 *   "status", so readers see them.
 * Who manages whom: an employee's manager is the holder of the employee's org unit, or for that
 * holder, the holder of the parent unit.
 */
class SelfServicesApi {

    private static final DateTimeFormatter COMPACT = DateTimeFormatter.ofPattern("yyyyMMdd");
    private static final DateTimeFormatter DOTTED = DateTimeFormatter.ofPattern("dd.MM.yyyy");

    private final JsonObject data;

    SelfServicesApi(JsonObject data) {
        this.data = data.getAsJsonObject("selfServices");
    }

    void register(HttpServer server) {
        context(server, "/sap/lm/lm0012/", this::leaveTypes);
        context(server, "/sap/lm/lm0013", this::postVacation);
        context(server, "/sap/lm/lm0018/", this::followVacations);
        context(server, "/sap/lm/lm0014/", this::pendingRequests);
        context(server, "/sap/lm/lm0015", exchange -> decide(exchange, "approved"));
        context(server, "/sap/lm/lm0016", exchange -> decide(exchange, "refused"));
        context(server, "/sap/tm/tm0011/", this::attendance);
        context(server, "/sap/om/om0001/", this::orgUnits);
        context(server, "/sap/pa/pa0016/", this::unitEmployees);
        context(server, "/sap/Authenticate", this::authenticate);
        context(server, "/sap/tm/tm0013/", this::monthSummary);
        context(server, "/sap/tm/tm0016", this::document);
    }

    private void context(HttpServer server, String path, HttpHandler handler) {
        server.createContext(path, exchange -> {
            if (BackendServer.headers(exchange, "Awqaf", "Authorization")) {
                handler.handle(exchange);
            }
        });
    }

    private JsonArray array(String key) {
        return data.getAsJsonArray(key);
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private JsonObject find(String key, String field, String value) {
        for (JsonElement element : array(key)) {
            if (text(element.getAsJsonObject(), field).equals(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The employee row as the app's EmployeeLoginModel, without the login pair. */
    private JsonObject employee(String personelNo) {
        JsonObject row = find("employees", "personelno", personelNo);
        return row == null ? null : withoutLogin(row);
    }

    private static JsonObject withoutLogin(JsonObject row) {
        JsonObject copy = row.deepCopy();
        copy.remove("username");
        copy.remove("password");
        return copy;
    }

    /** The personnel number of the employee's manager, or "" for the top of the hierarchy. */
    private String managerOf(String personelNo) {
        JsonObject row = find("employees", "personelno", personelNo);
        JsonObject unit = row == null ? null : find("orgUnits", "organizationunitid", text(row, "organizationunitid"));
        if (unit == null) {
            return "";
        }
        if (!text(unit, "holder").equals(personelNo)) {
            return text(unit, "holder");
        }
        JsonObject parent = find("orgUnits", "organizationunitid", text(unit, "parent"));
        return parent == null ? "" : text(parent, "holder");
    }

    private static JsonObject items(JsonArray items) {
        JsonObject answer = new JsonObject();
        answer.add("iItems", items);
        return answer;
    }

    private static JsonObject result(String code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("haserror", String.valueOf(!code.equals("0")));
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        return answer;
    }

    private static String day(JsonObject request, String offsetKey, DateTimeFormatter format) {
        return LocalDate.now().plusDays(request.get(offsetKey).getAsInt()).format(format);
    }

    private String leaveTypeName(String code) {
        JsonObject type = find("leaveTypes", "code", code);
        return type == null ? code : text(type, "name");
    }

    private void leaveTypes(HttpExchange exchange) throws IOException {
        String personelNo = BackendServer.segments(exchange, "/sap/lm/lm0012/")[0];
        BackendServer.json(exchange, items(employee(personelNo) == null ? new JsonArray() : array("leaveTypes")));
    }

    private void postVacation(HttpExchange exchange) throws IOException {
        JsonObject body = BackendServer.body(exchange, JsonObject.class);
        String personelNo = body == null ? "" : text(body, "Persno");
        String code = body == null ? "" : text(body, "LeaveType");
        if (employee(personelNo) == null) {
            BackendServer.json(exchange, result("1", "Unknown employee"));
            return;
        }
        if (find("leaveTypes", "code", code) == null) {
            BackendServer.json(exchange, result("2", "Choose a valid leave type"));
            return;
        }
        LocalDate start;
        LocalDate end;
        try {
            start = LocalDate.parse(text(body, "StartDate"), COMPACT);
            end = LocalDate.parse(text(body, "EndDate"), COMPACT);
        } catch (DateTimeParseException e) {
            BackendServer.json(exchange, result("3", "The leave dates are not valid"));
            return;
        }
        if (leaveTypeName(code).contains("(one day)")) {
            end = start;
        }
        if (end.isBefore(start)) {
            BackendServer.json(exchange, result("4", "The end of the leave is before its start"));
            return;
        }
        JsonArray requests = array("leaveRequests");
        JsonObject request = new JsonObject();
        request.addProperty("requestId", "L" + (2001 + requests.size()));
        request.addProperty("personelno", personelNo);
        request.addProperty("leavetype", code);
        request.addProperty("startOffset", ChronoUnit.DAYS.between(LocalDate.now(), start));
        request.addProperty("endOffset", ChronoUnit.DAYS.between(LocalDate.now(), end));
        request.addProperty("status", "pending");
        request.addProperty("notes", text(body, "notes"));
        requests.add(request);
        BackendServer.json(exchange, result("0", "Your leave request was sent for approval"));
    }

    private void followVacations(HttpExchange exchange) throws IOException {
        String personelNo = BackendServer.segments(exchange, "/sap/lm/lm0018/")[0];
        Map<String, String> statusText = new HashMap<>();
        statusText.put("pending", "تم الإرسال للاعتماد");
        statusText.put("approved", "معتمد");
        statusText.put("refused", "تم الرفض");
        JsonArray rows = new JsonArray();
        for (JsonElement element : array("leaveRequests")) {
            JsonObject request = element.getAsJsonObject();
            if (text(request, "personelno").equals(personelNo)) {
                JsonObject row = new JsonObject();
                row.addProperty("leavetypename", leaveTypeName(text(request, "leavetype")));
                row.addProperty("startdate", day(request, "startOffset", DOTTED));
                row.addProperty("enddate", day(request, "endOffset", DOTTED));
                row.addProperty("status", statusText.get(text(request, "status")));
                rows.add(row);
            }
        }
        BackendServer.json(exchange, items(rows));
    }

    private void pendingRequests(HttpExchange exchange) throws IOException {
        String managerNo = BackendServer.segments(exchange, "/sap/lm/lm0014/")[0];
        JsonObject manager = employee(managerNo);
        JsonArray rows = new JsonArray();
        for (JsonElement element : array("leaveRequests")) {
            JsonObject request = element.getAsJsonObject();
            String personelNo = text(request, "personelno");
            if (manager != null && text(request, "status").equals("pending") && managerOf(personelNo).equals(managerNo)) {
                JsonObject row = new JsonObject();
                row.addProperty("requestId", text(request, "requestId"));
                row.addProperty("personelno", personelNo);
                row.addProperty("ename", text(employee(personelNo), "employeename"));
                row.addProperty("leavetype", text(request, "leavetype"));
                row.addProperty("leavetypename", leaveTypeName(text(request, "leavetype")));
                row.addProperty("startdate", day(request, "startOffset", COMPACT));
                row.addProperty("enddate", day(request, "endOffset", COMPACT));
                row.addProperty("managerpersonelno", managerNo);
                row.addProperty("managername", text(manager, "employeename"));
                rows.add(row);
            }
        }
        BackendServer.json(exchange, items(rows));
    }

    /** Sets the status of every listed pending request; nothing changes if one is not pending. */
    private void decide(HttpExchange exchange, String status) throws IOException {
        JsonObject body = BackendServer.body(exchange, JsonObject.class);
        String ids = body == null ? "" : text(body, "RequestId");
        JsonArray chosen = new JsonArray();
        for (String id : ids.split(",")) {
            JsonObject request = find("leaveRequests", "requestId", id.trim());
            if (request == null || !text(request, "status").equals("pending")) {
                BackendServer.json(exchange, result("1", "Choose pending requests to answer"));
                return;
            }
            chosen.add(request);
        }
        for (JsonElement request : chosen) {
            request.getAsJsonObject().addProperty("status", status);
        }
        BackendServer.json(exchange, result("0", status.equals("approved")
                ? "The leave requests were approved" : "The leave requests were refused"));
    }

    private void attendance(HttpExchange exchange) throws IOException {
        String[] parts = BackendServer.segments(exchange, "/sap/tm/tm0011/");
        LocalDate start;
        LocalDate end;
        try {
            start = LocalDate.parse(parts[1], COMPACT);
            end = LocalDate.parse(parts[2], COMPACT);
        } catch (RuntimeException e) {
            BackendServer.send(exchange, 400, "{\"message\":\"dates are yyyyMMdd\"}");
            return;
        }
        JsonArray rows = new JsonArray();
        for (int daysAgo = (int) ChronoUnit.DAYS.between(start, LocalDate.now()); daysAgo >= 0; daysAgo--) {
            LocalDate date = LocalDate.now().minusDays(daysAgo);
            if (date.isAfter(end)) {
                break;
            }
            for (JsonElement element : array("attendance")) {
                JsonObject record = element.getAsJsonObject();
                if (text(record, "personelno").equals(parts[0]) && record.get("daysAgo").getAsInt() == daysAgo) {
                    JsonObject row = new JsonObject();
                    row.addProperty("personelno", parts[0]);
                    row.addProperty("logicaldate", date.format(DOTTED));
                    row.addProperty("logicaltimein", text(record, "timein"));
                    row.addProperty("logicaltimeout", text(record, "timeout"));
                    row.addProperty("inpermission", text(record, "inpermission"));
                    row.addProperty("outpermission", text(record, "outpermission"));
                    rows.add(row);
                }
            }
        }
        BackendServer.json(exchange, items(rows));
    }

    private int employeeCount(String unitId) {
        int count = 0;
        for (JsonElement element : array("employees")) {
            if (text(element.getAsJsonObject(), "organizationunitid").equals(unitId)) {
                count++;
            }
        }
        return count;
    }

    /** The org units directly under the given one, each with its holder. */
    private void orgUnits(HttpExchange exchange) throws IOException {
        String unitId = BackendServer.segments(exchange, "/sap/om/om0001/")[0];
        JsonArray rows = new JsonArray();
        for (JsonElement element : array("orgUnits")) {
            JsonObject unit = element.getAsJsonObject();
            if (text(unit, "parent").equals(unitId)) {
                String childId = text(unit, "organizationunitid");
                JsonObject row = new JsonObject();
                row.add("holder", employee(text(unit, "holder")));
                // "X": the unit has units of its own to walk down to; "-": only its employees.
                row.addProperty("islinesupervisorof", find("orgUnits", "parent", childId) != null ? "X" : "-");
                row.addProperty("isreportsto", unitId);
                row.addProperty("organizationname", text(unit, "organizationname"));
                row.addProperty("organizationunitid", childId);
                row.addProperty("organizationunitlevel", text(unit, "organizationunitlevel"));
                row.addProperty("responsiblecounts", String.valueOf(employeeCount(childId)));
                rows.add(row);
            }
        }
        BackendServer.json(exchange, items(rows));
    }

    /** The employees of the unit other than its holder, rows start..end (from 1) of them. */
    private void unitEmployees(HttpExchange exchange) throws IOException {
        String[] parts = BackendServer.segments(exchange, "/sap/pa/pa0016/");
        JsonObject unit = find("orgUnits", "organizationunitid", parts[0]);
        int first;
        int last;
        try {
            first = Integer.parseInt(parts[1]);
            last = Integer.parseInt(parts[2]);
        } catch (RuntimeException e) {
            BackendServer.send(exchange, 400, "{\"message\":\"start and end are row numbers\"}");
            return;
        }
        JsonArray rows = new JsonArray();
        int index = 0;
        for (JsonElement element : array("employees")) {
            JsonObject row = element.getAsJsonObject();
            if (unit != null && text(row, "organizationunitid").equals(parts[0])
                    && !text(row, "personelno").equals(text(unit, "holder"))) {
                index++;
                if (index >= first && index <= last) {
                    rows.add(employee(text(row, "personelno")));
                }
            }
        }
        BackendServer.json(exchange, items(rows));
    }

    /** The employee's assignment rows for a right user name and password; {} for a wrong pair. */
    private void authenticate(HttpExchange exchange) throws IOException {
        Map<?, ?> body = BackendServer.body(exchange, Map.class);
        JsonArray rows = new JsonArray();
        for (JsonElement element : array("employees")) {
            JsonObject row = element.getAsJsonObject();
            if (body != null && text(row, "username").equals(body.get("username"))
                    && text(row, "password").equals(body.get("password"))) {
                rows.add(withoutLogin(row));
            }
        }
        JsonObject answer = new JsonObject();
        if (rows.size() > 0) {
            answer.add("iItems", rows);
        }
        BackendServer.json(exchange, answer);
    }

    /**
     * tm0013/{personelno}/{month}/{year}: the minutes by which the month's entries came after the
     * start of the employee's duty time (with or without an entry permission), and the days of
     * approved leave that fall in the month.
     */
    private void monthSummary(HttpExchange exchange) throws IOException {
        String[] parts = BackendServer.segments(exchange, "/sap/tm/tm0013/");
        JsonObject employee = parts.length == 3 ? find("employees", "personelno", parts[0]) : null;
        if (employee == null) {
            BackendServer.send(exchange, 404, "{\"message\":\"unknown employee\"}");
            return;
        }
        LocalDate first = LocalDate.of(Integer.parseInt(parts[2]), Integer.parseInt(parts[1]), 1);
        LocalDate last = first.plusMonths(1).minusDays(1);
        LocalDate today = LocalDate.now();
        LocalTime dutyStart = LocalTime.parse(text(employee, "dutytime").split(" - ")[0]);
        long lateMinutes = 0;
        for (JsonElement element : array("attendance")) {
            JsonObject record = element.getAsJsonObject();
            LocalDate day = today.minusDays(record.get("daysAgo").getAsInt());
            if (text(record, "personelno").equals(parts[0]) && !day.isBefore(first) && !day.isAfter(last)) {
                lateMinutes += Math.max(0, ChronoUnit.MINUTES.between(dutyStart, LocalTime.parse(text(record, "timein"))));
            }
        }
        long leaveDays = 0;
        for (JsonElement element : array("leaveRequests")) {
            JsonObject request = element.getAsJsonObject();
            if (text(request, "personelno").equals(parts[0]) && text(request, "status").equals("approved")) {
                LocalDate start = today.plusDays(request.get("startOffset").getAsInt());
                LocalDate end = today.plusDays(request.get("endOffset").getAsInt());
                start = start.isBefore(first) ? first : start;
                end = end.isAfter(last) ? last : end;
                leaveDays += Math.max(0, ChronoUnit.DAYS.between(start, end) + 1);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("totallateminutes", String.valueOf(lateMinutes));
        answer.addProperty("totaldays", String.valueOf(leaveDays));
        BackendServer.json(exchange, answer);
    }

    /** tm0016 {username}: a one-page PDF with the employee's job data, issued today. */
    private void document(HttpExchange exchange) throws IOException {
        Map<?, ?> body = BackendServer.body(exchange, Map.class);
        JsonObject employee = body == null ? null : find("employees", "username", String.valueOf(body.get("username")));
        if (employee == null) {
            BackendServer.send(exchange, 404, "{\"message\":\"unknown employee\"}");
            return;
        }
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        try (PDDocument document = new PDDocument()) {
            PDPage page = new PDPage();
            document.addPage(page);
            try (PDPageContentStream text = new PDPageContentStream(document, page)) {
                text.beginText();
                text.setFont(PDType1Font.HELVETICA, 12);
                text.setLeading(18);
                text.newLineAtOffset(60, 720);
                text.showText("HR document - issued " + LocalDate.now());
                String[] labels = {"Name", "Personnel number", "Civil ID", "Job title", "Employment type",
                        "Sector", "Department", "Section", "Hire date", "Duty time"};
                String[] keys = {"employeename", "personelno", "civilid", "jobtitle", "employeetype",
                        "sector", "department", "section", "hireddate", "dutytime"};
                for (int i = 0; i < keys.length; i++) {
                    text.newLine();
                    text.showText(labels[i] + ": " + text(employee, keys[i]));
                }
                text.endText();
            }
            document.save(pdf);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/pdf");
        exchange.sendResponseHeaders(200, pdf.size());
        try (OutputStream out = exchange.getResponseBody()) {
            pdf.writeTo(out);
        }
    }
}
