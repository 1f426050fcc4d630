// Stand-in for the app's server and its payment service (test code): a JDK HTTP server on the port of
// src/main/res/values/settings.xml that keeps users, wills, memorials, the store and orders in memory, seeded
// from seed.json beside this file (its two users log in with Lilas1952 and Nantes44; "pwd" is what the app's
// CryptPwd sends: each byte of the MD5 in hexadecimal, unpadded), and answers every request from them. Payments are
// never confirmed.
package standin;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class AppServer
{
	private static final Path SEED = Paths.get("stubs/server/standin/seed.json");
	private static final Path SETTINGS = Paths.get("src/main/res/values/settings.xml");

	// Identity members a dialog carries and the server keeps on the user.
	private static final String[] IDENTITE = {"nIDCivilite", "sNom", "sNomJeuneFille", "sPrenom", "sPrenom2",
		"sDateNaissance", "sAdresseL1", "sAdresseL2", "sAdresseL3", "sCodePostal", "sVille", "sISOCode",
		"sISOCodeNationality"};

	// Will members: sent by MYWILL in the dialog, given back in the user record with nWillOK = 1.
	private static final String[] TESTAMENT = {"nPoids", "nTaille", "nPeaceMaker", "nEtatSante", "nTypeCeremonie",
		"nRiteCeremonie", "sAutreRite", "nOrganisationCeremonie1", "nOrganisationCeremonie2", "nOrganisationCeremonie3",
		"nOrganisationCeremonie4", "sLieuOrganisationCeremonie1", "sLieuOrganisationCeremonie2",
		"sLieuOrganisationCeremonie3", "sLieuOrganisationCeremonie4", "nOrganisationCeremonie1Type", "nAvisObseques",
		"nCondoleances", "nAccompagnement1", "nAccompagnement2", "nAccompagnement3", "nNBPersonnesTraiteur",
		"nAccompagnement4", "sTitreMusique1", "sTitreMusique2", "sTitreMusique3", "sTitreMusique4", "nAccompagnement5",
		"nAccompagnement6", "nAccompagnement7", "nInhumationType", "sInhumationProprietaireCaveau",
		"sInhumationProprietaireLien", "sInhumationConcession", "sInhumationNomCimetiere", "sInhumationCommune",
		"nInhumationMonumentExistant", "nInhumationTypeMonument", "nDestinationCendres", "sLieuDestinationCentres",
		"sObservations", "nSouhaitPersonne", "sSouhaitPersonneNom1", "sSouhaitPersonneEmail1",
		"sSouhaitPersonneTelephone1", "sSouhaitPersonneTelephone1_2", "sSouhaitPersonneNom2", "sSouhaitPersonneEmail2",
		"sSouhaitPersonneTelephone2", "sSouhaitPersonneTelephone2_2", "nSouhaitEntreprise", "sSouhaitEntrepriseNom",
		"sSouhaitEntrepriseTelephone", "sTelephoneContact"};

	// Error codes: 0 ok, -1 account unknown on AUTOLOGIN, 2 unknown memorial or order, 3 e-mail already used,
	// 4 wrong login or unknown account, 9 unknown action.
	private static final int OK = 0;
	private static final int COMPTE_INCONNU = 4;

	private final HttpServer m_http;
	private final JSONObject m_store;
	private int m_prochainId = 1000;

	private AppServer(int port) throws IOException, JSONException
	{
		m_store = new JSONObject(Files.readString(SEED));
		m_http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		m_http.createContext("/", this::traite);
		m_http.start();
	}

	/**
	 * Starts the server on the port of the app's server address in settings.xml, waiting up to a minute while
	 * another test run holds that port.
	 */
	public static AppServer start() throws IOException, JSONException
	{
		Matcher m = Pattern.compile("name=\"setting_url\">([^<]+)<").matcher(Files.readString(SETTINGS));
		m.find();
		int port = URI.create(m.group(1)).getPort();
		for (int essai = 0; ; essai++)
		{
			try
			{
				return new AppServer(port);
			}
			catch (BindException e)
			{
				if (essai == 600)
				{
					throw e;
				}
				try
				{
					Thread.sleep(100);
				}
				catch (InterruptedException i)
				{
					throw new InterruptedIOException();
				}
			}
		}
	}

	public void stop()
	{
		m_http.stop(0);
	}

	/**
	 * The store as it stands (users, memorials, orders...), for the tests to look at.
	 */
	public synchronized JSONObject store()
	{
		return m_store;
	}

	private synchronized void traite(HttpExchange echange) throws IOException
	{
		try (echange)
		{
			String chemin = echange.getRequestURI().getPath();
			String base = "http://" + echange.getRequestHeaders().getFirst("Host") + "/";
			byte[] corps = echange.getRequestBody().readAllBytes();
			if (chemin.endsWith("/phone_dialog.php"))
			{
				JSONObject q = new JSONObject(new String(corps, StandardCharsets.UTF_8));
				repond(echange, "application/octet-stream", dialogue(q, base).toString().getBytes(StandardCharsets.UTF_8));
			}
			else if (chemin.endsWith("/getphoto.php"))
			{
				repond(echange, "image/png", photo(parametres(echange.getRequestURI().getRawQuery())));
			}
			else if (chemin.endsWith("/mangopay_proxy.php"))
			{
				String r = proxy(parametres(new String(corps, StandardCharsets.UTF_8)), base);
				repond(echange, "text/plain", r.getBytes(StandardCharsets.UTF_8));
			}
			else if (chemin.endsWith("/payins/card/web/"))
			{
				JSONObject q = new JSONObject(new String(corps, StandardCharsets.UTF_8));
				repond(echange, "application/json", payIn(q, base).toString().getBytes(StandardCharsets.UTF_8));
			}
			else if (chemin.endsWith("/phone_predir.php"))
			{
				String page = "<html><body><h1>Paiement</h1><p>Paiement en attente : il n'est pas confirmé.</p></body></html>";
				repond(echange, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
			}
			else
			{
				echange.sendResponseHeaders(404, -1);
			}
		}
		catch (JSONException e)
		{
			echange.sendResponseHeaders(400, -1);
		}
	}

	// ---- the dialog: one STDialog in, one reply structure out (JSON, WL member names)

	private JSONObject dialogue(JSONObject q, String base) throws JSONException
	{
		String action = q.optString("sAction");
		switch (action)
		{
			case "LOGIN":
			case "AUTOLOGIN":
			{
				JSONObject u = parEmail(q.optString("sUserID"));
				if (u == null)
				{
					return code(action.equals("LOGIN") ? COMPTE_INCONNU : -1);
				}
				if (action.equals("LOGIN") && !u.optString("pwd").equals(q.optString("sEmailPwd")))
				{
					return code(COMPTE_INCONNU);
				}
				return utilisateur(u);
			}
			case "CREATEACC":
			{
				if (parEmail(q.optString("sEmailUser")) != null)
				{
					return code(3);
				}
				JSONObject u = new JSONObject();
				int id = m_prochainId++;
				u.put("nID", id).put("sHash", "u" + id).put("sPhoneHash", "p" + id).put("sCodeClient", "C" + id)
					.put("sEmail", q.optString("sEmailUser")).put("pwd", q.optString("sEmailPwd"))
					.put("sMangopayUserID", "").put("sMangopayWalletID", "").put("nEstClient", 0);
				for (String nom : IDENTITE)
				{
					u.put(nom, q.opt(nom));
				}
				m_store.getJSONArray("users").put(u);
				return utilisateur(u);
			}
			case "UPDACC":
			{
				JSONObject u = parHash(q.optString("sUserID"));
				if (u == null)
				{
					return code(COMPTE_INCONNU);
				}
				// The update sends these members only; the others (maiden name, address lines...) stay.
				for (String nom : new String[] {"nIDCivilite", "sNom", "sPrenom", "sDateNaissance", "sCodePostal",
					"sVille", "sISOCode", "sISOCodeNationality"})
				{
					u.put(nom, q.opt(nom));
				}
				if (!q.optString("sEmailUser").isEmpty())
				{
					u.put("sEmail", q.optString("sEmailUser"));
				}
				return utilisateur(u);
			}
			case "":
			{
				// Report of the payment ids the app created through the proxy.
				JSONObject u = parHash(q.optString("sUserID"));
				if (u == null)
				{
					return code(COMPTE_INCONNU);
				}
				u.put("sMangopayUserID", q.optString("sMangopayUserID")).put("sMangopayWalletID", q.optString("sMangopayWalletID"));
				return code(OK);
			}
			case "REINITACC":
			{
				String hash = q.optString("sUserID");
				JSONObject u = hash.isEmpty() ? parEmail(q.optString("sEmailUser")) : parHash(hash);
				if (u == null || !u.optString("sEmail").equalsIgnoreCase(q.optString("sEmailUser")))
				{
					return code(COMPTE_INCONNU);
				}
				u.put("pwd", q.optString("sEmailPwd"));
				return code(OK);
			}
			case "SYSDATA":
				return code(OK).put("rContribFees", m_store.getDouble("rContribFees"))
					.put("tabCivilites", m_store.getJSONArray("civilites"))
					.put("tabCountries", m_store.getJSONArray("countries"))
					.put("tabNationalities", m_store.getJSONArray("nationalities"));
			case "GETMEMORIAL":
			{
				JSONObject m = memorial(q.optString("sScanID"));
				return m == null ? code(2) : memorialReponse(m, base);
			}
			case "GETSTOREPRD":
				return code(OK).put("tabCategories", m_store.getJSONArray("categories"))
					.put("tabProduits", m_store.getJSONArray("products"));
			case "CREATESTORD":
			{
				JSONObject u = parHash(q.optString("sUserID"));
				if (u == null)
				{
					return code(COMPTE_INCONNU);
				}
				JSONObject c = commande(u, "store", q.optDouble("rStoreOrderMontant", 0))
					.put("sStoreSysID", q.optString("sStoreSysID"))
					.put("sAdresseLivraison", q.optString("sStoreOrderAdresseLivraison"))
					.put("tabProduits", q.optJSONArray("tabStoreProduits"));
				return code(OK).put("sStoreOrderID", c.getString("sStoreOrderID")).put("rStoreOrderAmount", c.getDouble("rMontant"));
			}
			case "MYWILL":
			{
				JSONObject u = parEmail(q.optString("sUserID"));
				if (u == null)
				{
					return code(COMPTE_INCONNU);
				}
				for (String nom : IDENTITE)
				{
					if (!nom.equals("nIDCivilite") && !nom.equals("sISOCodeNationality"))
					{
						u.put(nom, q.opt(nom));
					}
				}
				JSONObject testament = new JSONObject();
				for (String nom : TESTAMENT)
				{
					testament.put(nom, q.opt(nom));
				}
				u.put("will", testament);
				return utilisateur(u);
			}
			case "SNDCONTRIB":
			{
				JSONObject u = parHash(q.optString("sUserID"));
				if (u == null)
				{
					return code(COMPTE_INCONNU);
				}
				JSONObject m = memorial(q.optString("sScanID"));
				if (m == null)
				{
					return code(2);
				}
				JSONObject c = commande(u, "contribution", q.optDouble("rContributionAmount", 0))
					.put("nIDMemorial", m.getLong("nID")).put("sMessage", q.optString("sContributionMessage"));
				return code(OK).put("sStoreOrderID", c.getString("sStoreOrderID")).put("rStoreOrderAmount", c.getDouble("rMontant"));
			}
			case "UPDCONTRIB":
			{
				JSONObject c = parId(m_store.getJSONArray("orders"), "sStoreOrderID", q.optString("sStoreOrderID"));
				if (c == null || !c.getString("sUserHash").equals(q.optString("sUserID")))
				{
					return code(2);
				}
				// The pay-in id is recorded; the order stays unpaid.
				c.put("sMangopayOrderID", q.optString("sMangopayOrderID"));
				return code(OK);
			}
			default:
				return code(9);
		}
	}

	private static JSONObject code(int code) throws JSONException
	{
		return new JSONObject().put("nErrCode", code);
	}

	// STUtilisateur: the user record, with its will and nWillOK = 1 when the server holds one.
	private static JSONObject utilisateur(JSONObject u) throws JSONException
	{
		JSONObject r = code(OK);
		for (Iterator<String> noms = u.keys(); noms.hasNext(); )
		{
			String nom = noms.next();
			if (!nom.equals("pwd") && !nom.equals("will"))
			{
				r.put(nom, u.get(nom));
			}
		}
		JSONObject testament = u.optJSONObject("will");
		r.put("nWillOK", testament == null ? 0 : 1);
		if (testament != null)
		{
			for (Iterator<String> noms = testament.keys(); noms.hasNext(); )
			{
				String nom = noms.next();
				r.put(nom, testament.get(nom));
			}
		}
		return r;
	}

	// A memorial by QR-code content, by "*" + its code, or by "I" + its hash.
	private JSONObject memorial(String scan) throws JSONException
	{
		JSONArray memoriaux = m_store.getJSONArray("memorials");
		JSONObject m = parId(memoriaux, "sQR", scan);
		if (m == null && scan.startsWith("*"))
		{
			m = parId(memoriaux, "sCode", scan.substring(1).trim().toUpperCase());
		}
		if (m == null && scan.startsWith("I"))
		{
			m = parId(memoriaux, "sHash", scan.substring(1));
		}
		return m;
	}

	// STMemorial. The app cuts the photo file name out of sUrl after as many characters as its own
	// "http://files.app.example/upload/memorial/<id>/" has; with the settings' address,
	// "<base>FR/upload/memorial/<id>/" has that length.
	private static JSONObject memorialReponse(JSONObject m, String base) throws JSONException
	{
		long id = m.getLong("nID");
		String dossier = base + "FR/upload/memorial/" + id + "/";
		JSONObject r = code(OK);
		for (String nom : new String[]{"nID", "sHash", "sCode", "sBio", "sNom", "sDateNaissance", "sDateDeces", "sMangopayWalletID"})
		{
			r.put(nom, m.get(nom));
		}
		r.put("sProfilePhoto", m.has("portrait") ? base + "FR/phones/getphoto.php?uid=&id=" + id + "&pid=0" : "");
		JSONArray photos = new JSONArray();
		for (JSONObject p : objets(m.getJSONArray("tabPhotos")))
		{
			photos.put(new JSONObject().put("nIDPhoto", p.getLong("nIDPhoto")).put("sUrl", dossier + p.getString("sFichier"))
				.put("sDescription", p.getString("sDescription")));
		}
		JSONArray videos = new JSONArray();
		for (JSONObject v : objets(m.getJSONArray("tabVideos")))
		{
			videos.put(new JSONObject().put("sUrl", dossier + v.getString("sFichier")).put("sDescription", v.getString("sDescription")));
		}
		return r.put("tabPhotos", photos).put("tabVideos", videos).put("tabLinks", m.getJSONArray("tabLinks"));
	}

	// getphoto.php?uid=&id=<memorial>&pid=<photo, 0 = portrait>: the image bytes, or nothing.
	private byte[] photo(Map<String, String> p) throws JSONException
	{
		JSONObject m = parId(m_store.getJSONArray("memorials"), "nID", p.getOrDefault("id", ""));
		String pid = p.getOrDefault("pid", "");
		String image = null;
		if (m != null && pid.equals("0"))
		{
			image = m.optString("portrait", null);
		}
		else if (m != null)
		{
			JSONObject photo = parId(m.getJSONArray("tabPhotos"), "nIDPhoto", pid);
			image = photo == null ? null : photo.getString("image");
		}
		return image == null ? new byte[0] : Base64.getDecoder().decode(image);
	}

	// A new order of the user, unpaid.
	private JSONObject commande(JSONObject u, String type, double montant) throws JSONException
	{
		JSONObject c = new JSONObject().put("sStoreOrderID", "CMD" + m_prochainId++).put("sType", type)
			.put("sUserHash", u.getString("sHash")).put("rMontant", montant).put("sStatut", "unpaid");
		m_store.getJSONArray("orders").put(c);
		return c;
	}

	// ---- the payment service: proxy (form in, plain text out) and web pay-in (JSON), never paid

	private String proxy(Map<String, String> p, String base) throws JSONException
	{
		JSONObject u = parHash(p.getOrDefault("userhash", ""));
		switch (p.getOrDefault("param", ""))
		{
			case "CREATEUSER":
				if (u == null)
				{
					return "";
				}
				u.put("sMangopayUserID", "U" + m_prochainId++);
				return u.getString("sMangopayUserID");
			case "CREATEWALLET":
				if (u == null)
				{
					return "";
				}
				u.put("sMangopayWalletID", "W" + m_prochainId++);
				return u.getString("sMangopayWalletID");
			case "UPDATEUSER":
				return p.getOrDefault("mgpayuid", "");
			case "PAYCONTRIB":
			{
				String payIn = nouveauPayIn(p.getOrDefault("mgpaywdesc", ""), p.getOrDefault("mgpayamount", ""), p.getOrDefault("mgpayfees", ""));
				return payIn + "$$$" + pagePaiement(base, payIn);
			}
			default:
				return "";
		}
	}

	/**
	 * Unlike Mangopay, which requires an authenticated call and checks that the author, the
	 * credited wallet and the amounts exist and are valid, this pay-in accepts any body unchecked,
	 * and every call creates a new pay-in.
	 */
	private JSONObject payIn(JSONObject q, String base) throws JSONException
	{
		JSONObject fonds = q.optJSONObject("DebitedFunds");
		JSONObject frais = q.optJSONObject("Fees");
		// Whatever Amount values the body holds, they are kept as text, with no check that they
		// are whole numbers or that the fees stay within the debited funds.
		String id = nouveauPayIn(q.optString("Tag"), fonds == null ? "" : fonds.opt("Amount").toString(), frais == null ? "" : frais.opt("Amount").toString());
		// A web pay-in just created: waiting for the card, so no result code yet.
		return new JSONObject().put("Id", id).put("Status", "CREATED").put("ResultCode", "").put("ResultMessage", "")
			.put("AuthorId", q.optString("AuthorId")).put("CreditedWalletId", q.optString("CreditedWalletId"))
			.put("DebitedFunds", fonds).put("Fees", frais).put("CardType", q.optString("CardType"))
			.put("Culture", q.optString("Culture")).put("ReturnURL", q.optString("ReturnURL"))
			.put("StatementDescriptor", q.optString("StatementDescriptor")).put("RedirectURL", pagePaiement(base, id));
	}

	private String nouveauPayIn(String libelle, String montant, String frais) throws JSONException
	{
		String id = "PI" + m_prochainId++;
		if (!m_store.has("payins"))
		{
			m_store.put("payins", new JSONArray());
		}
		m_store.getJSONArray("payins").put(new JSONObject().put("Id", id).put("Tag", libelle).put("Amount", montant).put("Fees", frais).put("Status", "CREATED"));
		return id;
	}

	private static String pagePaiement(String base, String payIn)
	{
		return base + "FR/phones/phone_predir.php?p4=" + payIn;
	}

	// ---- lookups and plumbing

	private JSONObject parEmail(String email) throws JSONException
	{
		for (JSONObject u : objets(m_store.getJSONArray("users")))
		{
			if (u.optString("sEmail").equalsIgnoreCase(email.trim()))
			{
				return u;
			}
		}
		return null;
	}

	private JSONObject parHash(String hash) throws JSONException
	{
		return hash.isEmpty() ? null : parId(m_store.getJSONArray("users"), "sHash", hash);
	}

	private static JSONObject parId(JSONArray liste, String cle, String valeur) throws JSONException
	{
		for (JSONObject o : objets(liste))
		{
			if (o.optString(cle).equals(valeur))
			{
				return o;
			}
		}
		return null;
	}

	private static List<JSONObject> objets(JSONArray liste) throws JSONException
	{
		List<JSONObject> objets = new ArrayList<>();
		for (int i = 0; i < liste.length(); i++)
		{
			objets.add(liste.getJSONObject(i));
		}
		return objets;
	}

	private static Map<String, String> parametres(String texte)
	{
		Map<String, String> p = new HashMap<>();
		for (String paire : texte == null ? new String[0] : texte.split("&"))
		{
			int egal = paire.indexOf('=');
			if (egal > 0)
			{
				p.put(paire.substring(0, egal), URLDecoder.decode(paire.substring(egal + 1), StandardCharsets.UTF_8));
			}
		}
		return p;
	}

	private static void repond(HttpExchange echange, String type, byte[] corps) throws IOException
	{
		echange.getResponseHeaders().set("Content-Type", type);
		echange.sendResponseHeaders(200, corps.length == 0 ? -1 : corps.length);
		try (OutputStream out = echange.getResponseBody())
		{
			out.write(corps);
		}
	}
}
