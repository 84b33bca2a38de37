/*
 * Stand-in for the health platform's servers (not to be had): a loopback HTTP server that the app's
 * two clients, net.RequstClient and net.RequstClient2, use as their proxy once the system property
 * zgc.proxy is "127.0.0.1:<port>" when those classes load. It answers every endpoint the app calls
 * (sign-in chain, suggestion, uploads, history pages and details, the app's version check) from the
 * accounts in accounts.json beside this file, from the records uploaded to it and from version.json,
 * whose APK it serves for download. See README, "Platform server stand-in".
 */
package platformserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlatformServer implements HttpHandler {

	/** The system property RequstClient and RequstClient2 read: "host:port" of their proxy. */
	public static final String PROXY_PROPERTY = "zgc.proxy";
	static final String ACCOUNTS = "stubs/platformserver/accounts.json";
	/** The newest app version: versionCode, force, and apk, the file beside it that is served for download. */
	static final String VERSION = "stubs/platformserver/version.json";
	static final String DOWNLOAD = "/app/download/";
	static final String COLLECTION = "/rest/data/record/collection";

	private static PlatformServer instance;

	private final HttpServer server;
	private final JSONObject accounts;
	private final Set<String> tokens = new HashSet<String>();
	private final List<JSONObject> stored = new ArrayList<JSONObject>();
	private int lastId;

	/**
	 * Starts the stand-in once (later calls return the running one) on the port zgc.proxy names (the
	 * build passes a free one to the tests), or on a free port, then setting zgc.proxy to it. Call it
	 * before the app's requests, e.g. in a test's @BeforeClass.
	 */
	public static synchronized PlatformServer start() throws IOException, JSONException {
		if (instance == null) {
			String proxy = System.getProperty(PROXY_PROPERTY);
			instance = new PlatformServer(proxy == null ? 0 : Integer.parseInt(proxy.replaceAll(".*:", "")));
			System.setProperty(PROXY_PROPERTY, "127.0.0.1:" + instance.server.getAddress().getPort());
		}
		return instance;
	}

	private PlatformServer(int port) throws IOException, JSONException {
		accounts = json(ACCOUNTS);
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this);
		server.start();
	}

	/**
	 * What the stand-in holds, oldest first: one object per upload, suggestion or platform sign-in
	 * received at a path ending with pathEnd (case ignored), each with "host", "path" and the fields
	 * sent (uploads: "patientId", "dataCode", "dataRecord"; sign-ins: the form fields, "cid" among them).
	 */
	public synchronized List<JSONObject> received(String pathEnd) {
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (JSONObject o : stored) {
			if (o.optString("path").toLowerCase().endsWith(pathEnd.toLowerCase()))
				list.add(o);
		}
		return list;
	}

	/** A token as GetToken hands out, for a test that starts after sign-in ("cal" huiertoken). */
	public synchronized String token() {
		String token = UUID.randomUUID().toString().replace("-", "");
		tokens.add(token);
		return token;
	}

	/** Forgets every upload, suggestion and sign-in received (accounts and tokens stay). */
	public synchronized void clear() {
		stored.clear();
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		URI uri = exchange.getRequestURI();
		String host = uri.getHost() != null ? uri.getHost()
				: exchange.getRequestHeaders().getFirst("Host").replaceAll(":.*", "");
		String path = uri.getPath().replaceAll("/+", "/");
		if (path.startsWith(DOWNLOAD)) {
			download(exchange, path.substring(DOWNLOAD.length()));
			return;
		}
		String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
		String type = exchange.getRequestHeaders().getFirst("Content-Type");
		Map<String, String> form = parseForm(uri.getRawQuery());
		if (type == null || !type.contains("json"))
			form.putAll(parseForm(body));
		String reply;
		try {
			synchronized (this) {
				reply = answer(host, path, form, body);
			}
		} catch (JSONException | IOException e) {
			reply = null;
		}
		byte[] bytes = (reply == null ? "not found" : reply).getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
		exchange.sendResponseHeaders(reply == null ? 404 : 200, bytes.length);
		exchange.getResponseBody().write(bytes);
		exchange.close();
	}

	private String answer(String host, String path, Map<String, String> form, String body)
			throws JSONException, IOException {
		String p = path.toLowerCase();
		if (p.equals("/api/gettoken"))
			return getToken(form);
		if (p.equals("/api/getuserinfo"))
			return getUserInfo(form);
		if (p.equals("/api/wdreceiver"))
			return wdReceiver(host, path, form);
		if (p.equals("/rest/app/org/personal/patient/zgclogin"))
			return zgcLogin(host, path, form, false);
		if (p.equals("/rest/app/org/personal/patient/zgcloginonly"))
			return zgcLogin(host, path, form, true);
		if (p.equals("/rest/app/org/personal/patient/login"))
			return login(form);
		if (p.equals("/rest/suggestion/submit"))
			return suggestion(host, path, form);
		if (p.equals(COLLECTION))
			return collection(host, path, body);
		if (p.equals("/rest/data/record/request"))
			return page(form);
		if (p.equals("/rest/data/record/request/app/xueyang/detail"))
			return detail(form.get("xueyangId"), "xueyang", "oxyData", "pulseData");
		if (p.equals("/rest/data/record/request/app/xindiandetail"))
			return detail(form.get("xindianId"), "xindian", "ecgValues", null);
		if (p.equals("/app/newversion/android/zgcuserapp"))
			return newVersion();
		return null;
	}

	/* ---------------- app update: version check and APK download ---------------- */

	/** The newest version in version.json, with the address its APK is served at (on this server, no proxy). */
	private String newVersion() throws JSONException, IOException {
		JSONObject version = json(VERSION);
		String url = "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort()
				+ DOWNLOAD + version.getString("apk");
		return new JSONObject().put("versionCode", version.getInt("versionCode"))
				.put("force", version.getBoolean("force")).put("url", url).toString();
	}

	/** The APK that version.json names, from byte N on when the request asks "Range: bytes=N-". */
	private void download(HttpExchange exchange, String name) throws IOException {
		byte[] apk = null;
		try {
			if (name.equals(json(VERSION).getString("apk")))
				apk = Files.readAllBytes(Paths.get(VERSION).resolveSibling(name));
		} catch (JSONException e) {
			// no version to serve
		}
		if (apk == null) {
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
			return;
		}
		String range = exchange.getRequestHeaders().getFirst("Range");
		int from = range == null ? 0 : Math.min(apk.length, parseInt(range.replaceAll("bytes=|-.*", ""), 0));
		exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
		if (range != null)
			exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (apk.length - 1) + "/" + apk.length);
		exchange.sendResponseHeaders(range == null ? 200 : 206, apk.length - from);
		exchange.getResponseBody().write(apk, from, apk.length - from);
		exchange.close();
	}

	/* ---------------- hospital platform: token, member info, uploads ---------------- */

	private String getToken(Map<String, String> form) throws JSONException {
		JSONArray agents = accounts.getJSONArray("agents");
		for (int i = 0; i < agents.length(); i++) {
			JSONObject a = agents.getJSONObject(i);
			if (a.getString("agent_code").equals(form.get("agent_code"))
					&& a.getString("agent_pwd").equals(form.get("agent_pwd")))
				return "[" + new JSONObject().put("token", token()) + "]";
		}
		return "[" + new JSONObject().put("errorMessage", "代理账号或密码错误") + "]";
	}

	private String getUserInfo(Map<String, String> form) throws JSONException {
		if (!tokens.contains(form.get("token")))
			return userInfoError("令牌无效");
		JSONObject data;
		try {
			data = new JSONObject(form.get("dataJson"));
		} catch (JSONException | NullPointerException e) {
			return "-1";
		}
		JSONObject patient = patient("no", data.optString("uid"));
		if (patient == null || !patient.getString("password").equals(decrypt(data.optString("pwd"))))
			return userInfoError("用户名或密码错误");
		JSONObject info = new JSONObject();
		for (String key : new String[] { "medical_code", "r_org_name", "name", "gender", "birth_date", "cert_no" })
			info.put(key, patient.getString(key));
		return "[" + info + "]";
	}

	private static String userInfoError(String message) throws JSONException {
		JSONArray error = new JSONArray().put(new JSONObject().put("errorMessage", message));
		return new JSONObject().put("flag", "0").put("data", error.toString()).toString();
	}

	/** The password as AesUtil encrypts it, tried with each key the platform accepts. */
	private String decrypt(String pwd) throws JSONException {
		JSONArray keys = accounts.getJSONArray("aesKeys");
		for (int i = 0; i < keys.length(); i++) {
			try {
				Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
				byte[] key = Arrays.copyOf(keys.getString(i).getBytes(StandardCharsets.UTF_8), 16);
				cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
				return new String(cipher.doFinal(Base64.getDecoder().decode(pwd)), StandardCharsets.UTF_8);
			} catch (GeneralSecurityException | IllegalArgumentException e) {
				// not this key
			}
		}
		return null;
	}

	private String wdReceiver(String host, String path, Map<String, String> form) throws JSONException {
		String token = form.get("token");
		if (token == null || token.isEmpty())
			return result(false, "输入参数中令牌不能为空");
		if (!tokens.contains(token))
			return result(false, "令牌无效");
		JSONObject data;
		try {
			data = new JSONObject(form.get("dataJson"));
		} catch (JSONException | NullPointerException e) {
			return result(false, "数据格式错误");
		}
		store(host, path, data.optString("patientId"), data.optString("dataCode"), data.optJSONObject("dataRecord"));
		return result(true, "上传成功");
	}

	/* ---------------- platform: sign-in, suggestion, records ---------------- */

	private String zgcLogin(String host, String path, Map<String, String> form, boolean only) throws JSONException {
		JSONObject patient = signIn(form);
		if (patient == null)
			return only ? new JSONObject().put("code", "error").put("msg", "用户名或密码错误").put("data", new JSONObject()).toString()
					: result(false, "用户名或密码错误");
		JSONObject signIn = new JSONObject().put("host", host).put("path", path);
		for (Map.Entry<String, String> e : form.entrySet()) {
			if (!e.getKey().equals("password"))
				signIn.put(e.getKey(), e.getValue());
		}
		stored.add(signIn);
		if (only)
			return new JSONObject().put("code", "noError").put("msg", "登录成功").put("data", session(patient)).toString();
		return new JSONObject(result(true, "登录成功"))
				.put("data", new JSONObject().put("huier_type", patient.getInt("huier_type"))).toString();
	}

	private String login(Map<String, String> form) throws JSONException {
		JSONObject patient = signIn(form);
		if (patient == null)
			return result(false, "用户名或密码错误");
		return new JSONObject(result(true, "登录成功")).put("data", session(patient).put("no", patient.getString("no"))).toString();
	}

	private JSONObject signIn(Map<String, String> form) throws JSONException {
		JSONObject patient = patient("no", form.get("no"));
		return patient != null && patient.getString("password").equals(form.get("password")) ? patient : null;
	}

	private static JSONObject session(JSONObject patient) throws JSONException {
		return new JSONObject().put("patientId", patient.getString("patientId"))
				.put("username", patient.getString("username"))
				.put("sign", UUID.randomUUID().toString().replace("-", ""))
				.put("atime", String.valueOf(System.currentTimeMillis()));
	}

	private String suggestion(String host, String path, Map<String, String> form) throws JSONException {
		if (patient("patientId", form.get("patient.id")) == null)
			return result(false, "患者不存在");
		stored.add(new JSONObject().put("host", host).put("path", path).put("patientId", form.get("patient.id"))
				.put("isAnonymous", form.get("isAnonymous")).put("content", form.get("content")));
		return result(true, "提交成功");
	}

	private String collection(String host, String path, String body) throws JSONException {
		JSONObject upload;
		try {
			upload = new JSONObject(body);
		} catch (JSONException e) {
			return result(false, "数据格式错误");
		}
		String patientId = upload.optString("patientId");
		JSONObject record = upload.optJSONObject("dataRecord");
		if (patient("patientId", patientId) == null)
			return result(false, "患者不存在");
		if (record == null)
			return result(false, "数据格式错误");
		judge(upload.optString("dataCode"), record);
		store(host, path, patientId, upload.optString("dataCode"), record);
		return result(true, "上传成功");
	}

	/**
	 * The platform's automatic judgement of a record uploaded without one: judge "auto", and for blood
	 * pressure and glucose the result by the usual thresholds.
	 */
	private static void judge(String dataCode, JSONObject r) throws JSONException {
		if (!r.has("judge"))
			r.put("judge", "auto");
		if (r.has("result"))
			return;
		boolean normal;
		if (dataCode.equals("xueya")) {
			int sbp = r.optInt("sbp"), dbp = r.optInt("dbp");
			normal = sbp < 140 && dbp < 90;
			r.put("result", sbp < 120 && dbp < 80 ? "理想血压" : normal ? "正常高值" : "高血压");
		} else if (dataCode.equals("xuetang")) {
			double sugar = r.optDouble("sugar");
			String type = r.optString("sugarType");
			double high = type.equals("fasting") ? 6.1 : type.equals("hour2") ? 7.8 : 11.1;
			normal = sugar >= 3.9 && sugar <= high;
			r.put("result", normal ? "血糖正常" : sugar < 3.9 ? "血糖偏低" : "血糖偏高");
		} else {
			return;
		}
		if (!r.has("safeResult"))
			r.put("safeResult", normal ? "正常" : "异常");
	}

	private void store(String host, String path, String patientId, String dataCode, JSONObject record)
			throws JSONException {
		if (record != null && !record.has("id"))
			record.put("id", String.valueOf(++lastId));
		stored.add(new JSONObject().put("host", host).put("path", path).put("patientId", patientId)
				.put("dataCode", dataCode).put("dataRecord", record));
	}

	/** A history page: the patient's records of one dataCode, filtered by queryBody, newest first. */
	private String page(Map<String, String> form) throws JSONException {
		String patientId = form.get("patientId"), dataCode = form.get("dataCode");
		if (patient("patientId", patientId) == null)
			return result(false, "患者不存在");
		JSONObject query = form.get("queryBody") == null || form.get("queryBody").trim().isEmpty()
				? new JSONObject() : new JSONObject(form.get("queryBody"));
		List<JSONObject> found = new ArrayList<JSONObject>();
		for (JSONObject o : received(COLLECTION)) {
			JSONObject r = o.getJSONObject("dataRecord");
			if (o.getString("patientId").equals(patientId) && o.getString("dataCode").equals(dataCode)
					&& matches(r, query))
				found.add(0, r);
		}
		found.sort((a, b) -> b.optString("createTime").compareTo(a.optString("createTime")));
		int pageSize = Math.max(1, parseInt(form.get("pageSize"), 30));
		int current = Math.max(1, parseInt(form.get("currentPage"), 1));
		int pages = (found.size() + pageSize - 1) / pageSize;
		JSONArray content = new JSONArray();
		for (int i = (current - 1) * pageSize; i < Math.min(found.size(), current * pageSize); i++)
			content.put(found.get(i));
		JSONObject data = new JSONObject().put("content", content).put("count", found.size()).put("pageNum", pages)
				.put("currentPage", current).put("pageSize", pageSize)
				.put("nextPage", Math.min(current + 1, Math.max(pages, 1))).put("prevPage", Math.max(current - 1, 1));
		return new JSONObject(result(true, "")).put("data", data).toString();
	}

	/** queryBody's keys (but dataCode) must equal the record's fields; xuetangType is the record's sugarType. */
	private static boolean matches(JSONObject record, JSONObject query) throws JSONException {
		Iterator<String> keys = query.keys();
		while (keys.hasNext()) {
			String key = keys.next();
			String field = key.equals("xuetangType") ? "sugarType" : key;
			if (!key.equals("dataCode") && !query.getString(key).equals(record.optString(field)))
				return false;
		}
		return true;
	}

	private String detail(String id, String dataCode, String values, String values2) throws JSONException {
		for (JSONObject o : received(COLLECTION)) {
			JSONObject r = o.getJSONObject("dataRecord");
			if (o.getString("dataCode").equals(dataCode) && r.getString("id").equals(id)) {
				JSONArray first = r.optJSONArray(values) == null ? new JSONArray() : r.optJSONArray(values);
				JSONObject content = new JSONObject().put("createTime", r.optString("createTime")).put(values, first);
				if (values2 != null)
					content.put(values2, r.optJSONArray(values2) == null ? new JSONArray() : r.optJSONArray(values2));
				JSONObject data = new JSONObject().put("content", content).put("count", first.length());
				return new JSONObject(result(true, "")).put("data", data).toString();
			}
		}
		return result(false, "记录不存在");
	}

	/* ---------------- helpers ---------------- */

	private static String result(boolean ok, String msg) throws JSONException {
		return new JSONObject().put("result", ok).put("code", ok ? "noError" : "error").put("msg", msg).toString();
	}

	private JSONObject patient(String key, String value) throws JSONException {
		JSONArray patients = accounts.getJSONArray("patients");
		for (int i = 0; i < patients.length(); i++) {
			if (patients.getJSONObject(i).getString(key).equals(value))
				return patients.getJSONObject(i);
		}
		return null;
	}

	private static JSONObject json(String file) throws IOException, JSONException {
		return new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
	}

	private static int parseInt(String s, int otherwise) {
		try {
			return Integer.parseInt(s.trim());
		} catch (RuntimeException e) {
			return otherwise;
		}
	}

	private static Map<String, String> parseForm(String encoded) {
		Map<String, String> form = new HashMap<String, String>();
		if (encoded == null || encoded.isEmpty())
			return form;
		for (String pair : encoded.split("&")) {
			int eq = pair.indexOf('=');
			try {
				form.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
						eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			} catch (IOException | IllegalArgumentException e) {
				// not form data
			}
		}
		return form;
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) > 0;)
			out.write(buffer, 0, n);
		return out.toByteArray();
	}
}
