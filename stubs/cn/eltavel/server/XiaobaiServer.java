// Stands in for the app's backend server (http://203.0.113.10:8080), which cannot be had.
package cn.eltavel.server;

import cn.eltavel.helper.protocol.CryptoConfig;
import cn.eltavel.helper.protocol.RequestProtocol;
import cn.eltavel.helper.protocol.ResultProtocol;
import cn.eltavel.helper.response.FpsRankResp;
import cn.eltavel.helper.response.FpsRankRow;
import cn.eltavel.helper.response.FpsRankWarp;
import cn.eltavel.helper.response.PowerRankItem;
import cn.eltavel.helper.response.PowerRankResp;
import cn.eltavel.helper.response.PowerRankRow;
import cn.eltavel.helper.response.PowerRankWarp;
import cn.eltavel.helper.response.XbFpsRankCache;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stand-in for the app's backend (http://203.0.113.10:8080): a small HTTP server on 127.0.0.1
 * speaking the app's wire format (cn.eltavel.helper.protocol). It ships its phones, games,
 * recommendations and rank samples (data/*.json) and answers each endpoint from them and from
 * what was posted to it. Start: java ... cn.eltavel.server.XiaobaiServer [port] (default 8080).
 */
public class XiaobaiServer implements HttpHandler {

	public static final int OK = 65536;
	public static final int NOT_FOUND = 131072;
	public static final int BAD_REQUEST = 131073;

	/** A 1x1 PNG, served as every game icon. */
	static final byte[] ICON = Base64.getDecoder().decode(
			"iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

	protected final Gson gson = new Gson();
	protected HttpServer server;

	protected final List<JsonObject> phones = new ArrayList<JsonObject>();
	protected final List<JsonObject> games = new ArrayList<JsonObject>();
	protected JsonObject recommend;
	protected final Map<String, byte[]> files = Collections.synchronizedMap(new LinkedHashMap<String, byte[]>());

	// what the app posted
	protected final Map<String, JsonObject> devices = Collections.synchronizedMap(new LinkedHashMap<String, JsonObject>());
	protected final Map<String, JsonArray> installedApps = Collections.synchronizedMap(new LinkedHashMap<String, JsonArray>());
	protected final Map<Integer, List<JsonObject>> reports = Collections.synchronizedMap(new LinkedHashMap<Integer, List<JsonObject>>());
	protected final List<RankBook.Sample> fpsSamples = Collections.synchronizedList(new ArrayList<RankBook.Sample>());
	protected final List<RankBook.Sample> powerSamples = Collections.synchronizedList(new ArrayList<RankBook.Sample>());

	public static void main(String[] args) throws IOException {
		// The app always posts encrypted packets (GlobalApplication turns the crypto on).
		CryptoConfig.getInstance().setEnabled(true);
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		XiaobaiServer s = new XiaobaiServer();
		s.start(port);
		System.out.println("XiaobaiServer listening on http://127.0.0.1:" + s.getPort());
	}

	public XiaobaiServer() throws IOException {
		for (JsonElement e : readData("phones.json").getAsJsonArray()) phones.add(e.getAsJsonObject());
		for (JsonElement e : readData("games.json").getAsJsonArray()) {
			JsonObject game = e.getAsJsonObject();
			games.add(game);
			files.put(fileName(game), makePackage(game));
		}
		recommend = readData("recommend.json").getAsJsonObject();
		for (JsonElement e : readData("samples.json").getAsJsonArray()) {
			JsonObject s = e.getAsJsonObject();
			JsonObject phone = findPhone(s.get("phone").getAsInt());
			String pkg = s.get("packageName").getAsString();
			fpsSamples.add(sample("seed", pkg, phone.get("model").getAsString(), phone.get("BrandZH").getAsString(),
					phone.get("CPU").getAsString(), phone.get("GraphicalController").getAsString(), s.get("fps").getAsLong()));
			powerSamples.add(sample("seed", pkg, phone.get("model").getAsString(), phone.get("BrandZH").getAsString(),
					phone.get("CPU").getAsString(), phone.get("GraphicalController").getAsString(), s.get("canPlayTime").getAsLong()));
		}
	}

	/** Listens on 127.0.0.1; port 0 picks a free port. */
	public XiaobaiServer start(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this);
		server.setExecutor(java.util.concurrent.Executors.newFixedThreadPool(4));
		server.start();
		return this;
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
		((java.util.concurrent.ExecutorService) server.getExecutor()).shutdownNow();
	}

	public Map<Integer, List<JsonObject>> getReports() {
		return reports;
	}

	public Map<String, JsonArray> getInstalledApps() {
		return installedApps;
	}

	public Map<String, byte[]> getFiles() {
		return files;
	}

	@Override
	public void handle(HttpExchange ex) throws IOException {
		try {
			String path = ex.getRequestURI().getPath();
			if ("GET".equals(ex.getRequestMethod())) {
				byte[] body = null;
				if (path.startsWith("/files/")) body = files.get(path.substring(7));
				else if (path.startsWith("/icons/")) body = ICON;
				String range = ex.getRequestHeaders().getFirst("Range");
				if (body != null && range != null) {
					// "bytes=<from>-", as a resumed download asks: the rest of the file
					int from = Integer.parseInt(range.substring(6, range.length() - 1));
					if (from >= body.length) {
						reply(ex, 416, new byte[0]);
						return;
					}
					ex.getResponseHeaders().add("Content-Range", "bytes " + from + "-" + (body.length - 1) + "/" + body.length);
					body = Arrays.copyOfRange(body, from, body.length);
				}
				reply(ex, body == null ? 404 : range != null ? 206 : 200, body == null ? new byte[0] : body);
				return;
			}
			byte[] posted = readAll(ex.getRequestBody());
			JsonObject packet = JsonParser.parseString(new String(posted, StandardCharsets.UTF_8)).getAsJsonObject();
			String text = gson.fromJson(packet, RequestProtocol.class).asString();
			JsonObject info = packet.getAsJsonObject("info");
			String uid = info != null && info.has("uid") ? info.get("uid").getAsString() : "";
			Answer answer;
			if (text == null) {
				answer = new Answer(BAD_REQUEST, "数据无法解密", null);
			} else {
				answer = answer(path, uid, JsonParser.parseString(text), "http://" + ex.getRequestHeaders().getFirst("Host"));
			}
			ResultProtocol result = ResultProtocol.fromJson("{\"status\":{\"code\":" + answer.code + ",\"message\":"
					+ gson.toJson(answer.message) + "}}");
			reply(ex, 200, result.encodeString(answer.body == null ? answer.message : answer.body));
		} catch (RuntimeException e) {
			e.printStackTrace();
			reply(ex, 500, new byte[0]);
		}
	}

	static class Answer {
		final int code;
		final String message;
		final String body;

		Answer(int code, String message, String body) {
			this.code = code;
			this.message = message;
			this.body = body;
		}
	}

	Answer ok(Object body) {
		return new Answer(OK, "成功", body instanceof String ? (String) body : gson.toJson(body));
	}

	/** One reply per endpoint the app posts to. */
	protected Answer answer(String path, String uid, JsonElement in, String base) {
		if (path.endsWith("/mobileInfo/registerMobile.action")) return register(uid, in.getAsJsonObject());
		if (path.endsWith("/installedApp/uploadInstalledApp.action")) {
			installedApps.put(uid, in.getAsJsonArray());
			return ok(Integer.toString(in.getAsJsonArray().size()));
		}
		if (path.endsWith("/fpsDetection/uploadFpsReport.action")) return storeReport(1, uid, in.getAsJsonObject());
		if (path.endsWith("/compatibilityDetection/uploadCompatibilityReport.action")) return storeReport(2, uid, in.getAsJsonObject());
		if (path.endsWith("/powerConsumeDetection/uploadPowerConsumeReport.action")) return storeReport(3, uid, in.getAsJsonObject());
		if (path.endsWith("/environmentDetection/uploadEnvironmentReport.action")) return storeReport(4, uid, in.getAsJsonObject());
		if (path.endsWith("/picture/uploadPicture.action")) return storePicture(in.getAsJsonObject(), base);
		if (path.endsWith("/gameDetails/loadGameDetails.action")) return gameDetails(in.getAsJsonObject(), base);
		if (path.endsWith("/xiaobaiRecommend/loadRecommendGames.action")) return recommend(in.getAsJsonObject(), base);
		if (path.endsWith("/xbFpsRankCache/loadFpsRank.action")) return fpsRank(uid, in.getAsJsonObject());
		if (path.endsWith("/powerConsumeDetection/loadPowerConsumeRank.action")) return powerRank(uid, in.getAsJsonObject());
		if (path.endsWith("/mzwMoileBrand/loadMobileSpecs.action")) return mobileSpecs(in.getAsJsonObject());
		return new Answer(NOT_FOUND, "没有这个接口: " + path, null);
	}

	/** Keeps the device under the uid it already has, or a new one; specs by model, else from the device. */
	protected Answer register(String uid, JsonObject device) {
		if (uid == null || uid.length() == 0 || !devices.containsKey(uid)) {
			uid = UUID.randomUUID().toString().replace("-", "");
		}
		device.addProperty("uid", uid);
		devices.put(uid, device);
		JsonObject specs = findPhoneByModel(str(device, "model"));
		if (specs == null) {
			specs = new JsonObject();
			specs.addProperty("model", str(device, "model"));
			specs.addProperty("Brand", str(device, "brand"));
			specs.addProperty("BrandZH", str(device, "brand"));
			// under the keys the app shows; what the phone did not post is left to the app's own readings
			specs.addProperty("CPUZH", str(device, "cpuModel"));
			specs.addProperty("GraphicalControllerZh", str(device, "gpuModel"));
			specs.addProperty("DisplayResolution", str(device, "screenSize"));
		}
		JsonObject resp = new JsonObject();
		resp.addProperty("uid", uid);
		resp.add("specsBean", specs);
		return ok(resp);
	}

	/** Stores a report; performance and power reports add a rank sample for the uploader's phone. */
	protected synchronized Answer storeReport(int type, String uid, JsonObject report) {
		JsonObject game = report.getAsJsonObject("gameInfoBean");
		if (type != 4 && (game == null || str(game, "packageName") == null)) {
			return new Answer(BAD_REQUEST, "报告缺少游戏信息", null);
		}
		List<JsonObject> list = reports.get(type);
		if (list == null) reports.put(type, list = Collections.synchronizedList(new ArrayList<JsonObject>()));
		list.add(report);
		JsonObject device = devices.get(uid);
		if (device != null && (type == 1 || type == 3)) {
			String field = type == 1 ? "fps" : "canPlayTime";
			if (report.has(field)) {
				String model = str(device, "model");
				JsonObject phone = findPhoneByModel(model);
				String brandZH = phone != null ? str(phone, "BrandZH") : str(device, "brand");
				RankBook.Sample s = sample(uid, str(game, "packageName"), model, brandZH, str(device, "cpuModel"),
						str(device, "gpuModel"), report.get(field).getAsLong());
				(type == 1 ? fpsSamples : powerSamples).add(s);
			}
		}
		return ok(Integer.toString(list.size()));
	}

	protected Answer storePicture(JsonObject picture, String base) {
		if (!picture.has("pictureBytes")) return new Answer(BAD_REQUEST, "没有图片数据", null);
		byte[] bytes = gson.fromJson(picture.get("pictureBytes"), byte[].class);
		String suffix = str(picture, "fileSuffix");
		String name = UUID.randomUUID().toString().replace("-", "") + (suffix == null ? "" : "." + suffix);
		files.put(name, bytes);
		return ok(base + "/files/" + name);
	}

	protected Answer gameDetails(JsonObject query, String base) {
		String pkg = str(query, "packagename");
		int appid = query.has("appid") ? query.get("appid").getAsInt() : 0;
		JsonArray list = new JsonArray();
		for (JsonObject game : games) {
			if (game.get("appid").getAsInt() == appid || game.get("packagename").getAsString().equals(pkg)) {
				list.add(details(game, base));
			}
		}
		if (list.size() == 0) return new Answer(NOT_FOUND, "没有找到游戏: " + pkg, null);
		return ok(list);
	}

	protected JsonObject details(JsonObject game, String base) {
		JsonObject d = game.deepCopy();
		d.remove("minSdk");
		d.remove("needGsf");
		d.addProperty("iconpath", base + "/icons/" + game.get("appid").getAsInt() + ".png");
		d.addProperty("size", files.get(fileName(game)).length);
		d.addProperty("downloadscount", testCount(game.get("packagename").getAsString()));
		d.addProperty("requireGoogleMarket", game.get("needGsf").getAsBoolean());
		JsonObject item = new JsonObject();
		item.addProperty("id", 1);
		item.addProperty("name", game.get("title").getAsString());
		item.addProperty("url", base + "/files/" + fileName(game));
		item.addProperty("visible", 1);
		JsonArray paths = new JsonArray();
		paths.add(item);
		d.add("downloadPaths", paths);
		return d;
	}

	/** The categories of a test type, with the games the phone's SDK can run. */
	protected Answer recommend(JsonObject spec, String base) {
		int modelType = spec.has("modelType") ? spec.get("modelType").getAsInt() : 0;
		int sdk = spec.has("sdk") ? spec.get("sdk").getAsInt() : 0;
		JsonArray categories = recommend.getAsJsonArray(Integer.toString(modelType));
		if (categories == null) return new Answer(NOT_FOUND, "没有该测试类型的推荐: " + modelType, null);
		JsonArray out = new JsonArray();
		for (JsonElement e : categories) {
			JsonObject c = e.getAsJsonObject();
			JsonArray details = new JsonArray();
			for (JsonElement id : c.getAsJsonArray("appids")) {
				JsonObject game = findGame(id.getAsInt());
				if (game == null || game.get("minSdk").getAsInt() > sdk) continue;
				JsonObject g = new JsonObject();
				g.addProperty("appid", game.get("appid").getAsInt());
				g.addProperty("iconUrl", base + "/icons/" + game.get("appid").getAsInt() + ".png");
				g.addProperty("name", game.get("title").getAsString());
				g.addProperty("needGsf", game.get("needGsf").getAsBoolean());
				g.addProperty("packageName", game.get("packagename").getAsString());
				g.addProperty("packageType", game.get("filetype").getAsString());
				g.addProperty("size", files.get(fileName(game)).length);
				g.addProperty("testCounts", testCount(game.get("packagename").getAsString()));
				g.addProperty("versionCode", game.get("versioncode").getAsInt());
				g.addProperty("versionName", game.get("version").getAsString());
				details.add(g);
			}
			if (details.size() == 0) continue;
			JsonObject category = new JsonObject();
			category.addProperty("category", c.get("category").getAsInt());
			category.addProperty("categoryName", c.get("categoryName").getAsString());
			category.add("gameSimpleDetailses", details);
			out.add(category);
		}
		JsonObject list = new JsonObject();
		list.add("categoryList", out);
		return ok(list);
	}

	protected Answer fpsRank(String uid, JsonObject spec) {
		RankBook book = book(fpsSamples, uid, spec, spec.has("fps") ? spec.get("fps").getAsLong() : 0);
		FpsRankResp resp = new FpsRankResp();
		resp.setCount(book.count());
		resp.setLtCount(book.ltCount());
		resp.setSameWarp(fpsWarp(book.sameRows(), str(spec, "packagename")));
		resp.setDifferentWarp(fpsWarp(book.differentRows(), str(spec, "packagename")));
		return ok(resp);
	}

	protected Answer powerRank(String uid, JsonObject spec) {
		RankBook book = book(powerSamples, uid, spec, spec.has("canPlayTime") ? spec.get("canPlayTime").getAsLong() : 0);
		PowerRankResp resp = new PowerRankResp();
		resp.setCount(book.count());
		resp.setLtCount(book.ltCount());
		resp.setSameWarp(powerWarp(book.sameRows()));
		resp.setDifferentWarp(powerWarp(book.differentRows()));
		return ok(resp);
	}

	protected RankBook book(List<RankBook.Sample> samples, String uid, JsonObject spec, long value) {
		String pkg = str(spec, "packagename");
		List<RankBook.Sample> forGame = new ArrayList<RankBook.Sample>();
		synchronized (samples) {
			for (RankBook.Sample s : samples) {
				if (s.packageName.equals(pkg)) forGame.add(s);
			}
		}
		RankBook.Entry mine = new RankBook.Entry();
		mine.model = str(spec, "model");
		JsonObject phone = findPhoneByModel(mine.model);
		JsonObject device = devices.get(uid);
		mine.brandZH = phone != null ? str(phone, "BrandZH") : device != null ? str(device, "brand") : null;
		mine.cpuModel = str(spec, "cpuModel");
		mine.gpuModel = str(spec, "gpuModel");
		mine.value = value;
		return new RankBook(forGame, mine, uid);
	}

	protected FpsRankWarp fpsWarp(List<List<RankBook.Entry>> rows, String pkg) {
		FpsRankWarp warp = new FpsRankWarp();
		List<FpsRankRow> out = new ArrayList<FpsRankRow>();
		int id = 0;
		for (List<RankBook.Entry> row : rows) {
			FpsRankRow r = new FpsRankRow();
			List<XbFpsRankCache> ranks = new ArrayList<XbFpsRankCache>();
			for (RankBook.Entry e : row) {
				XbFpsRankCache c = new XbFpsRankCache();
				c.setId(++id);
				c.setPackageName(pkg);
				c.setModel(e.model);
				c.setBrandZH(e.brandZH);
				c.setCpuModel(e.cpuModel);
				c.setGpuModel(e.gpuModel);
				c.setFps((int) e.value);
				c.setSameCount(e.count);
				ranks.add(c);
			}
			r.setRowFps((int) row.get(0).value);
			r.setMyselfFlag(RankBook.isMine(row));
			r.setFpsRanks(ranks);
			warp.setHasMyself(warp.isHasMyself() || r.isMyselfFlag());
			out.add(r);
		}
		warp.setFpsRankRows(out);
		return warp;
	}

	protected PowerRankWarp powerWarp(List<List<RankBook.Entry>> rows) {
		PowerRankWarp warp = new PowerRankWarp();
		List<PowerRankRow> out = new ArrayList<PowerRankRow>();
		for (List<RankBook.Entry> row : rows) {
			PowerRankRow r = new PowerRankRow();
			List<PowerRankItem> items = new ArrayList<PowerRankItem>();
			for (RankBook.Entry e : row) {
				PowerRankItem item = new PowerRankItem();
				item.setBrand(e.brandZH);
				item.setModel(e.model);
				item.setCanPlayTime(e.value);
				items.add(item);
			}
			r.setRowPlayTime(row.get(0).value);
			r.setMyselfFlag(RankBook.isMine(row));
			r.setPowerRanks(items);
			warp.setHasMyself(warp.isHasMyself() || r.isMyselfFlag());
			out.add(r);
		}
		warp.setPowerRankRows(out);
		return warp;
	}

	/** type 1: brands; 2: models of a brand; 3: specs of a model id. */
	protected Answer mobileSpecs(JsonObject query) {
		int type = query.has("type") ? query.get("type").getAsInt() : 0;
		JsonObject group = new JsonObject();
		group.addProperty("type", type);
		if (type == 1) {
			Set<String> brands = new LinkedHashSet<String>();
			for (JsonObject p : phones) brands.add(str(p, "BrandZH"));
			group.add("brands", gson.toJsonTree(brands));
		} else if (type == 2) {
			String brand = str(query, "BrandZH");
			JsonArray models = new JsonArray();
			for (JsonObject p : phones) {
				if (!str(p, "BrandZH").equals(brand)) continue;
				JsonObject m = new JsonObject();
				m.addProperty("id", p.get("id").getAsInt());
				m.addProperty("model", str(p, "modelZh"));
				models.add(m);
			}
			if (models.size() == 0) return new Answer(NOT_FOUND, "没有该品牌的机型: " + brand, null);
			group.add("models", models);
		} else if (type == 3) {
			JsonObject phone = findPhone(query.has("modelid") ? query.get("modelid").getAsInt() : -1);
			if (phone == null) return new Answer(NOT_FOUND, "没有该机型: " + query.get("modelid"), null);
			group.add("specs", phone);
		} else {
			return new Answer(BAD_REQUEST, "未知的请求类型: " + type, null);
		}
		return ok(group);
	}

	// ---

	protected int testCount(String pkg) {
		int n = 0;
		synchronized (reports) {
			for (List<JsonObject> list : reports.values()) {
				for (JsonObject r : list) {
					JsonObject game = r.getAsJsonObject("gameInfoBean");
					if (game != null && pkg.equals(str(game, "packageName"))) n++;
				}
			}
		}
		return n;
	}

	protected JsonObject findPhone(int id) {
		for (JsonObject p : phones) {
			if (p.get("id").getAsInt() == id) return p;
		}
		return null;
	}

	protected JsonObject findPhoneByModel(String model) {
		for (JsonObject p : phones) {
			if (str(p, "model").equalsIgnoreCase(model)) return p;
		}
		return null;
	}

	protected JsonObject findGame(int appid) {
		for (JsonObject g : games) {
			if (g.get("appid").getAsInt() == appid) return g;
		}
		return null;
	}

	static RankBook.Sample sample(String uid, String pkg, String model, String brandZH, String cpu, String gpu, long value) {
		RankBook.Sample s = new RankBook.Sample();
		s.uid = uid;
		s.packageName = pkg;
		s.model = model;
		s.brandZH = brandZH;
		s.cpuModel = cpu;
		s.gpuModel = gpu;
		s.value = value;
		return s;
	}

	static String str(JsonObject o, String key) {
		JsonElement e = o.get(key);
		return e == null || e.isJsonNull() ? null : e.getAsString();
	}

	static String fileName(JsonObject game) {
		return game.get("packagename").getAsString() + "." + game.get("filetype").getAsString();
	}

	/** A small package file for a game: a zip holding a manifest naming the game. */
	static byte[] makePackage(JsonObject game) throws IOException {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		ZipOutputStream zip = new ZipOutputStream(bos);
		zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
		zip.write(("<manifest package=\"" + game.get("packagename").getAsString() + "\" android:versionCode=\""
				+ game.get("versioncode").getAsInt() + "\" android:versionName=\"" + game.get("version").getAsString()
				+ "\"/>\n").getBytes(StandardCharsets.UTF_8));
		zip.closeEntry();
		zip.close();
		return bos.toByteArray();
	}

	static JsonElement readData(String name) throws IOException {
		InputStream in = XiaobaiServer.class.getResourceAsStream("data/" + name);
		if (in == null) throw new IOException("missing data/" + name);
		try {
			return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
		} finally {
			in.close();
		}
	}

	static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		int n;
		while ((n = in.read(buf)) != -1) bos.write(buf, 0, n);
		return bos.toByteArray();
	}

	static void reply(HttpExchange ex, int status, byte[] body) throws IOException {
		ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		OutputStream out = ex.getResponseBody();
		out.write(body);
		out.close();
	}
}
