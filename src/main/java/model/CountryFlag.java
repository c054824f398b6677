/*
 * Maps a short text key, such as a two-letter code, a "top..." code, a "us-xx" code or a few whole
 * words, to the id of a drawable resource in the generated R class. The match ignores case. The
 * single static method tests the key against one fixed literal after another in an if/else-if
 * chain, and the first match sets the result. A null key, or one that matches nothing, gets the
 * default_focus drawable. An unmatched non-null key is also printed to standard output. No state
 * is kept between calls, so callers can call it in any order and from any thread.
 */
package model;

import com.elrolix.globalpocketnews.R;

/**
 * Holds no fields and no instances are needed; the whole mapping lives in the one static method,
 * so adding a key means adding a branch there.
 */
public class CountryFlag {
	/**
	 * Returns an int id from R.drawable, never a loaded image; the caller resolves it. Cost grows
	 * with the position of the matching branch. A key near the end, such as "us-fl", is compared
	 * against every earlier literal first. Worked cases: "FR" returns R.drawable.fr; "xx" prints
	 * "xx" and returns R.drawable.default_focus; null returns the default and prints nothing; ""
	 * matches no literal, so it prints an empty line and returns the default.
	 */
	public static int getBitmapResId(String locale){
		// Set before any test so every path that assigns nothing still returns a valid drawable:
		// the null path, and the final else that only prints.
		int locId = R.drawable.default_focus;
		// The guard is needed because each test calls equalsIgnoreCase on locale itself. Without
		// it a null key would throw NullPointerException at the first test instead of yielding the
		// default.
		if(locale != null){
			// String.equalsIgnoreCase compares whole strings of equal length, character by
			// character. It uses Character case mapping, not the device's default locale, so
			// "TOPCNG", "TopCng" and "topcng" all land here. Leading or trailing spaces are not
			// trimmed, so " topcng" falls through to the final else.
			if(locale.equalsIgnoreCase("topcng")){
				// Each R.drawable constant used in this chain must exist as a drawable resource of
				// that exact name. Otherwise the class does not compile, so a new branch needs its
				// image file added too.
				locId = R.drawable.topcng;
			}
			else if(locale.equalsIgnoreCase("topcpd")){
				locId = R.drawable.topcpd;
			}
			else if(locale.equalsIgnoreCase("topcs")){
				// "topcs" and the plain "cs" tested further down are separate keys. Matching is
				// exact, never by prefix or suffix, so "topcs" can only reach this branch and "cs"
				// only its own.
				locId = R.drawable.topcs;
			}
			else if(locale.equalsIgnoreCase("topct")){
				locId = R.drawable.topct;
			}
			else if(locale.equalsIgnoreCase("topdn")){
				locId = R.drawable.topdn;
			}
			else if(locale.equalsIgnoreCase("topdp")){
				locId = R.drawable.topdp;
			}
			else if(locale.equalsIgnoreCase("tophc")){
				locId = R.drawable.tophc;
			}
			else if(locale.equalsIgnoreCase("toplat")){
				locId = R.drawable.toplat;
			}
			else if(locale.equalsIgnoreCase("toplbpt")){
				locId = R.drawable.toplbpt;
			}
			else if(locale.equalsIgnoreCase("toplin")){
				locId = R.drawable.toplin;
			}
			else if(locale.equalsIgnoreCase("topmst")){
				locId = R.drawable.topmst;
			}
			else if(locale.equalsIgnoreCase("topnd")){
				locId = R.drawable.topnd;
			}
			else if(locale.equalsIgnoreCase("topnjsl")){
				locId = R.drawable.topnjsl;
			}
			else if(locale.equalsIgnoreCase("topns")){
				locId = R.drawable.topns;
			}
			else if(locale.equalsIgnoreCase("topnydn")){
				// "topnydn", "topnyp" and "topnyt" share the prefix "topny". Each is matched only
				// as a complete string, so their order among themselves does not change which
				// branch wins.
				locId = R.drawable.topnydn;
			}
			else if(locale.equalsIgnoreCase("topnyp")){
				locId = R.drawable.topnyp;
			}
			else if(locale.equalsIgnoreCase("topnyt")){
				locId = R.drawable.topnyt;
			}
			else if(locale.equalsIgnoreCase("topsl")){
				locId = R.drawable.topsl;
			}
			else if(locale.equalsIgnoreCase("topspt")){
				locId = R.drawable.topspt;
			}
			else if(locale.equalsIgnoreCase("topsun")){
				locId = R.drawable.topsun;
			}
			else if(locale.equalsIgnoreCase("toptar")){
				locId = R.drawable.toptar;
			}
			else if(locale.equalsIgnoreCase("toptftu")){
				locId = R.drawable.toptftu;
			}
			else if(locale.equalsIgnoreCase("toptmn")){
				locId = R.drawable.toptmn;
			}
			else if(locale.equalsIgnoreCase("toptwe")){
				locId = R.drawable.toptwe;
			}
			else if(locale.equalsIgnoreCase("toput")){
				locId = R.drawable.toput;
			}
			else if(locale.equalsIgnoreCase("topwpt")){
				locId = R.drawable.topwpt;
			}
			else if(locale.equalsIgnoreCase("topwsj")){
				locId = R.drawable.topwsj;
			}
			else if(locale.equalsIgnoreCase("ad")){
				locId = R.drawable.ad;
			}
			else if(locale.equalsIgnoreCase("ae")){
				locId = R.drawable.ae;
			}
			else if(locale.equalsIgnoreCase("af")){
				locId = R.drawable.af;
			}
			else if(locale.equalsIgnoreCase("ag")){
				locId = R.drawable.ag;
			}
			else if(locale.equalsIgnoreCase("al")){
				locId = R.drawable.al;
			}
			else if(locale.equalsIgnoreCase("am")){
				locId = R.drawable.am;
			}
			else if(locale.equalsIgnoreCase("ao")){
				locId = R.drawable.ao;
			}
			else if(locale.equalsIgnoreCase("ar")){
				// "ar" does not match "us-ar", and "us-ar" does not match "ar". equalsIgnoreCase
				// returns false at once when the lengths differ (2 against 5), so two-letter keys
				// never catch the hyphenated ones below.
				locId = R.drawable.ar;
			}
			else if(locale.equalsIgnoreCase("at")){
				locId = R.drawable.at;
			}
			else if(locale.equalsIgnoreCase("au")){
				locId = R.drawable.au;
			}
			else if(locale.equalsIgnoreCase("az")){
				locId = R.drawable.az;
			}
			else if(locale.equalsIgnoreCase("ba")){
				locId = R.drawable.ba;
			}
			else if(locale.equalsIgnoreCase("bb")){
				locId = R.drawable.bb;
			}
			else if(locale.equalsIgnoreCase("bd")){
				locId = R.drawable.bd;
			}
			else if(locale.equalsIgnoreCase("be")){
				locId = R.drawable.be;
			}
			else if(locale.equalsIgnoreCase("bf")){
				locId = R.drawable.bf;
			}
			else if(locale.equalsIgnoreCase("bg")){
				locId = R.drawable.bg;
			}
			else if(locale.equalsIgnoreCase("bh")){
				locId = R.drawable.bh;
			}
			else if(locale.equalsIgnoreCase("bi")){
				locId = R.drawable.bi;
			}
			else if(locale.equalsIgnoreCase("bj")){
				locId = R.drawable.bj;
			}
			else if(locale.equalsIgnoreCase("bn")){
				locId = R.drawable.bn;
			}
			else if(locale.equalsIgnoreCase("bo")){
				locId = R.drawable.bo;
			}
			else if(locale.equalsIgnoreCase("br")){
				locId = R.drawable.br;
			}
			else if(locale.equalsIgnoreCase("bs")){
				locId = R.drawable.bs;
			}
			else if(locale.equalsIgnoreCase("bt")){
				locId = R.drawable.bt;
			}
			else if(locale.equalsIgnoreCase("bw")){
				locId = R.drawable.bw;
			}
			else if(locale.equalsIgnoreCase("by")){
				locId = R.drawable.by;
			}
			else if(locale.equalsIgnoreCase("bz")){
				locId = R.drawable.bz;
			}
			else if(locale.equalsIgnoreCase("ca")){
				locId = R.drawable.ca;
			}
			else if(locale.equalsIgnoreCase("cd")){
				locId = R.drawable.cd;
			}
			else if(locale.equalsIgnoreCase("cf")){
				locId = R.drawable.cf;
			}
			else if(locale.equalsIgnoreCase("cg")){
				locId = R.drawable.cg;
			}
			else if(locale.equalsIgnoreCase("ch")){
				locId = R.drawable.ch;
			}
			else if(locale.equalsIgnoreCase("ci")){
				locId = R.drawable.ci;
			}
			else if(locale.equalsIgnoreCase("cl")){
				locId = R.drawable.cl;
			}
			else if(locale.equalsIgnoreCase("cm")){
				locId = R.drawable.cm;
			}
			else if(locale.equalsIgnoreCase("cn")){
				locId = R.drawable.cn;
			}
			else if(locale.equalsIgnoreCase("co")){
				locId = R.drawable.co;
			}
			else if(locale.equalsIgnoreCase("cr")){
				locId = R.drawable.cr;
			}
			else if(locale.equalsIgnoreCase("cu")){
				locId = R.drawable.cu;
			}
			else if(locale.equalsIgnoreCase("cv")){
				locId = R.drawable.cv;
			}
			else if(locale.equalsIgnoreCase("cy")){
				locId = R.drawable.cy;
			}
			else if(locale.equalsIgnoreCase("cz")){
				locId = R.drawable.cz;
			}
			else if(locale.equalsIgnoreCase("de")){
				locId = R.drawable.de;
			}
			else if(locale.equalsIgnoreCase("dj")){
				locId = R.drawable.dj;
			}
			else if(locale.equalsIgnoreCase("dk")){
				locId = R.drawable.dk;
			}
			else if(locale.equalsIgnoreCase("dm")){
				locId = R.drawable.dm;
			}
			else if(locale.equalsIgnoreCase("dr")){
				locId = R.drawable.dr;
			}
			else if(locale.equalsIgnoreCase("dz")){
				locId = R.drawable.dz;
			}
			else if(locale.equalsIgnoreCase("ec")){
				locId = R.drawable.ec;
			}
			else if(locale.equalsIgnoreCase("ee")){
				locId = R.drawable.ee;
			}
			else if(locale.equalsIgnoreCase("eg")){
				locId = R.drawable.eg;
			}
			else if(locale.equalsIgnoreCase("eh")){
				locId = R.drawable.eh;
			}
			else if(locale.equalsIgnoreCase("er")){
				locId = R.drawable.er;
			}
			else if(locale.equalsIgnoreCase("es")){
				locId = R.drawable.es;
			}
			else if(locale.equalsIgnoreCase("et")){
				locId = R.drawable.et;
			}
			else if(locale.equalsIgnoreCase("fi")){
				locId = R.drawable.fi;
			}
			else if(locale.equalsIgnoreCase("fj")){
				locId = R.drawable.fj;
			}
			else if(locale.equalsIgnoreCase("fm")){
				locId = R.drawable.fm;
			}
			else if(locale.equalsIgnoreCase("fr")){
				locId = R.drawable.fr;
			}
			else if(locale.equalsIgnoreCase("ga")){
				locId = R.drawable.ga;
			}
			else if(locale.equalsIgnoreCase("gb")){
				locId = R.drawable.gb;
			}
			else if(locale.equalsIgnoreCase("gd")){
				locId = R.drawable.gd;
			}
			else if(locale.equalsIgnoreCase("ge")){
				locId = R.drawable.ge;
			}
			else if(locale.equalsIgnoreCase("gh")){
				locId = R.drawable.gh;
			}
			else if(locale.equalsIgnoreCase("gm")){
				locId = R.drawable.gm;
			}
			else if(locale.equalsIgnoreCase("gn")){
				locId = R.drawable.gn;
			}
			else if(locale.equalsIgnoreCase("gq")){
				locId = R.drawable.gq;
			}
			else if(locale.equalsIgnoreCase("gr")){
				locId = R.drawable.gr;
			}
			else if(locale.equalsIgnoreCase("gt")){
				locId = R.drawable.gt;
			}
			else if(locale.equalsIgnoreCase("gw")){
				locId = R.drawable.gw;
			}
			else if(locale.equalsIgnoreCase("gy")){
				locId = R.drawable.gy;
			}
			else if(locale.equalsIgnoreCase("hn")){
				locId = R.drawable.hn;
			}
			else if(locale.equalsIgnoreCase("hr")){
				locId = R.drawable.hr;
			}
			else if(locale.equalsIgnoreCase("ht")){
				locId = R.drawable.ht;
			}
			else if(locale.equalsIgnoreCase("hu")){
				locId = R.drawable.hu;
			}
			else if(locale.equalsIgnoreCase("id")){
				locId = R.drawable.id;
			}
			else if(locale.equalsIgnoreCase("ie")){
				locId = R.drawable.ie;
			}
			else if(locale.equalsIgnoreCase("il")){
				locId = R.drawable.il;
			}
			else if(locale.equalsIgnoreCase("in")){
				locId = R.drawable.in;
			}
			else if(locale.equalsIgnoreCase("iq")){
				locId = R.drawable.iq;
			}
			else if(locale.equalsIgnoreCase("ir")){
				locId = R.drawable.ir;
			}
			else if(locale.equalsIgnoreCase("is")){
				locId = R.drawable.is;
			}
			else if(locale.equalsIgnoreCase("it")){
				locId = R.drawable.it;
			}
			else if(locale.equalsIgnoreCase("jm")){
				locId = R.drawable.jm;
			}
			else if(locale.equalsIgnoreCase("jo")){
				locId = R.drawable.jo;
			}
			else if(locale.equalsIgnoreCase("jp")){
				locId = R.drawable.jp;
			}
			else if(locale.equalsIgnoreCase("ke")){
				locId = R.drawable.ke;
			}
			else if(locale.equalsIgnoreCase("kg")){
				locId = R.drawable.kg;
			}
			else if(locale.equalsIgnoreCase("kh")){
				locId = R.drawable.kh;
			}
			else if(locale.equalsIgnoreCase("ki")){
				locId = R.drawable.ki;
			}
			else if(locale.equalsIgnoreCase("km")){
				locId = R.drawable.km;
			}
			else if(locale.equalsIgnoreCase("kn")){
				locId = R.drawable.kn;
			}
			else if(locale.equalsIgnoreCase("kp")){
				locId = R.drawable.kp;
			}
			else if(locale.equalsIgnoreCase("kr")){
				locId = R.drawable.kr;
			}
			else if(locale.equalsIgnoreCase("ks")){
				locId = R.drawable.ks;
			}
			else if(locale.equalsIgnoreCase("kw")){
				locId = R.drawable.kw;
			}
			else if(locale.equalsIgnoreCase("kz")){
				locId = R.drawable.kz;
			}
			else if(locale.equalsIgnoreCase("la")){
				locId = R.drawable.la;
			}
			else if(locale.equalsIgnoreCase("lb")){
				locId = R.drawable.lb;
			}
			else if(locale.equalsIgnoreCase("lc")){
				locId = R.drawable.lc;
			}
			else if(locale.equalsIgnoreCase("li")){
				locId = R.drawable.li;
			}
			else if(locale.equalsIgnoreCase("lk")){
				locId = R.drawable.lk;
			}
			else if(locale.equalsIgnoreCase("lr")){
				locId = R.drawable.lr;
			}
			else if(locale.equalsIgnoreCase("ls")){
				locId = R.drawable.ls;
			}
			else if(locale.equalsIgnoreCase("lt")){
				locId = R.drawable.lt;
			}
			else if(locale.equalsIgnoreCase("lu")){
				locId = R.drawable.lu;
			}
			else if(locale.equalsIgnoreCase("lv")){
				locId = R.drawable.lv;
			}
			else if(locale.equalsIgnoreCase("ly")){
				locId = R.drawable.ly;
			}
			else if(locale.equalsIgnoreCase("ma")){
				locId = R.drawable.ma;
			}
			else if(locale.equalsIgnoreCase("mc")){
				locId = R.drawable.mc;
			}
			else if(locale.equalsIgnoreCase("md")){
				locId = R.drawable.md;
			}
			else if(locale.equalsIgnoreCase("me")){
				locId = R.drawable.me;
			}
			else if(locale.equalsIgnoreCase("mg")){
				locId = R.drawable.mg;
			}
			else if(locale.equalsIgnoreCase("mh")){
				locId = R.drawable.mh;
			}
			else if(locale.equalsIgnoreCase("mk")){
				locId = R.drawable.mk;
			}
			else if(locale.equalsIgnoreCase("ml")){
				locId = R.drawable.ml;
			}
			else if(locale.equalsIgnoreCase("mm")){
				locId = R.drawable.mm;
			}
			else if(locale.equalsIgnoreCase("mn")){
				locId = R.drawable.mn;
			}
			else if(locale.equalsIgnoreCase("mr")){
				locId = R.drawable.mr;
			}
			else if(locale.equalsIgnoreCase("mt")){
				locId = R.drawable.mt;
			}
			else if(locale.equalsIgnoreCase("mu")){
				locId = R.drawable.mu;
			}
			else if(locale.equalsIgnoreCase("mv")){
				locId = R.drawable.mv;
			}
			else if(locale.equalsIgnoreCase("mw")){
				locId = R.drawable.mw;
			}
			else if(locale.equalsIgnoreCase("mx")){
				locId = R.drawable.mx;
			}
			else if(locale.equalsIgnoreCase("my")){
				locId = R.drawable.my;
			}
			else if(locale.equalsIgnoreCase("mz")){
				locId = R.drawable.mz;
			}
			else if(locale.equalsIgnoreCase("na")){
				locId = R.drawable.na;
			}
			else if(locale.equalsIgnoreCase("ne")){
				locId = R.drawable.ne;
			}
			else if(locale.equalsIgnoreCase("ng")){
				locId = R.drawable.ng;
			}
			else if(locale.equalsIgnoreCase("ni")){
				locId = R.drawable.ni;
			}
			else if(locale.equalsIgnoreCase("nl")){
				locId = R.drawable.nl;
			}
			else if(locale.equalsIgnoreCase("no")){
				locId = R.drawable.no;
			}
			else if(locale.equalsIgnoreCase("np")){
				locId = R.drawable.np;
			}
			else if(locale.equalsIgnoreCase("nr")){
				locId = R.drawable.nr;
			}
			else if(locale.equalsIgnoreCase("nz")){
				locId = R.drawable.nz;
			}
			else if(locale.equalsIgnoreCase("om")){
				locId = R.drawable.om;
			}
			else if(locale.equalsIgnoreCase("pa")){
				locId = R.drawable.pa;
			}
			else if(locale.equalsIgnoreCase("pe")){
				locId = R.drawable.pe;
			}
			else if(locale.equalsIgnoreCase("pg")){
				locId = R.drawable.pg;
			}
			else if(locale.equalsIgnoreCase("ph")){
				locId = R.drawable.ph;
			}
			else if(locale.equalsIgnoreCase("pk")){
				locId = R.drawable.pk;
			}
			else if(locale.equalsIgnoreCase("pl")){
				locId = R.drawable.pl;
			}
			else if(locale.equalsIgnoreCase("pt")){
				locId = R.drawable.pt;
			}
			else if(locale.equalsIgnoreCase("pw")){
				locId = R.drawable.pw;
			}
			else if(locale.equalsIgnoreCase("py")){
				locId = R.drawable.py;
			}
			else if(locale.equalsIgnoreCase("qa")){
				locId = R.drawable.qa;
			}
			else if(locale.equalsIgnoreCase("ro")){
				locId = R.drawable.ro;
			}
			else if(locale.equalsIgnoreCase("rs")){
				locId = R.drawable.rs;
			}
			else if(locale.equalsIgnoreCase("ru")){
				locId = R.drawable.ru;
			}
			else if(locale.equalsIgnoreCase("rw")){
				locId = R.drawable.rw;
			}
			else if(locale.equalsIgnoreCase("sa")){
				locId = R.drawable.sa;
			}
			else if(locale.equalsIgnoreCase("sb")){
				locId = R.drawable.sb;
			}
			else if(locale.equalsIgnoreCase("sc")){
				locId = R.drawable.sc;
			}
			else if(locale.equalsIgnoreCase("sd")){
				locId = R.drawable.sd;
			}
			else if(locale.equalsIgnoreCase("se")){
				locId = R.drawable.se;
			}
			else if(locale.equalsIgnoreCase("sg")){
				locId = R.drawable.sg;
			}
			else if(locale.equalsIgnoreCase("si")){
				locId = R.drawable.si;
			}
			else if(locale.equalsIgnoreCase("sk")){
				locId = R.drawable.sk;
			}
			else if(locale.equalsIgnoreCase("sl")){
				locId = R.drawable.sl;
			}
			else if(locale.equalsIgnoreCase("sm")){
				locId = R.drawable.sm;
			}
			else if(locale.equalsIgnoreCase("sn")){
				locId = R.drawable.sn;
			}
			else if(locale.equalsIgnoreCase("so")){
				locId = R.drawable.so;
			}
			else if(locale.equalsIgnoreCase("sr")){
				locId = R.drawable.sr;
			}
			else if(locale.equalsIgnoreCase("st")){
				locId = R.drawable.st;
			}
			else if(locale.equalsIgnoreCase("sv")){
				locId = R.drawable.sv;
			}
			else if(locale.equalsIgnoreCase("sy")){
				locId = R.drawable.sy;
			}
			else if(locale.equalsIgnoreCase("sz")){
				locId = R.drawable.sz;
			}
			else if(locale.equalsIgnoreCase("td")){
				locId = R.drawable.td;
			}
			else if(locale.equalsIgnoreCase("tg")){
				locId = R.drawable.tg;
			}
			else if(locale.equalsIgnoreCase("th")){
				locId = R.drawable.th;
			}
			else if(locale.equalsIgnoreCase("tj")){
				locId = R.drawable.tj;
			}
			else if(locale.equalsIgnoreCase("tl")){
				locId = R.drawable.tl;
			}
			else if(locale.equalsIgnoreCase("tm")){
				locId = R.drawable.tm;
			}
			else if(locale.equalsIgnoreCase("tn")){
				locId = R.drawable.tn;
			}
			else if(locale.equalsIgnoreCase("to")){
				locId = R.drawable.to;
			}
			else if(locale.equalsIgnoreCase("tr")){
				locId = R.drawable.tr;
			}
			else if(locale.equalsIgnoreCase("tt")){
				locId = R.drawable.tt;
			}
			else if(locale.equalsIgnoreCase("tv")){
				locId = R.drawable.tv;
			}
			else if(locale.equalsIgnoreCase("tw")){
				locId = R.drawable.tw;
			}
			else if(locale.equalsIgnoreCase("tz")){
				locId = R.drawable.tz;
			}
			else if(locale.equalsIgnoreCase("ua")){
				locId = R.drawable.ua;
			}
			else if(locale.equalsIgnoreCase("ug")){
				locId = R.drawable.ug;
			}
			else if(locale.equalsIgnoreCase("us")){
				// The plain "us" key gives R.drawable.us. The five-character "us-xx" keys further
				// down go to their own resources, so "us" is never used for them, and they are
				// never used for "us".
				locId = R.drawable.us;
			}
			else if(locale.equalsIgnoreCase("uy")){
				locId = R.drawable.uy;
			}
			else if(locale.equalsIgnoreCase("uz")){
				locId = R.drawable.uz;
			}
			else if(locale.equalsIgnoreCase("va")){
				locId = R.drawable.va;
			}
			else if(locale.equalsIgnoreCase("vc")){
				locId = R.drawable.vc;
			}
			else if(locale.equalsIgnoreCase("ve")){
				locId = R.drawable.ve;
			}
			else if(locale.equalsIgnoreCase("vn")){
				locId = R.drawable.vn;
			}
			else if(locale.equalsIgnoreCase("vu")){
				locId = R.drawable.vu;
			}
			else if(locale.equalsIgnoreCase("ws")){
				locId = R.drawable.ws;
			}
			else if(locale.equalsIgnoreCase("ye")){
				locId = R.drawable.ye;
			}
			else if(locale.equalsIgnoreCase("za")){
				locId = R.drawable.za;
			}
			else if(locale.equalsIgnoreCase("zm")){
				locId = R.drawable.zm;
			}
			else if(locale.equalsIgnoreCase("zw")){
				locId = R.drawable.zw;
			}
			else if(locale.equalsIgnoreCase("ic")){
				locId = R.drawable.ic;
			}
			else if(locale.equalsIgnoreCase("ss")){
				locId = R.drawable.ss;
			}
			else if(locale.equalsIgnoreCase("car")){
				// "car" sits after "ca", but the two never collide. A three-letter input fails the
				// length check against "ca", and a two-letter "ca" fails against "car".
				locId = R.drawable.car;
			}
			else if(locale.equalsIgnoreCase("tibet")){
				locId = R.drawable.tibet;
			}
			else if(locale.equalsIgnoreCase("ck")){
				locId = R.drawable.ck;
			}
			else if(locale.equalsIgnoreCase("gi")){
				locId = R.drawable.gi;
			}
			else if(locale.equalsIgnoreCase("cs")){
				// Reached only by the exact key "cs" in any case. Inputs such as "topcs" or
				// "us-cs" have already been compared here and differ in length, so they do not
				// stop at this branch.
				locId = R.drawable.cs;
			}
			else if(locale.equalsIgnoreCase("wales")){
				locId = R.drawable.wales;
			}
			else if(locale.equalsIgnoreCase("xk")){
				locId = R.drawable.xk;
			}
			else if(locale.equalsIgnoreCase("yu")){
				locId = R.drawable.yu;
			}
			else if(locale.equalsIgnoreCase("ps")){
				locId = R.drawable.ps;
			}
			else if(locale.equalsIgnoreCase("hk")){
				locId = R.drawable.hk;
			}
			else if(locale.equalsIgnoreCase("aw")){
				locId = R.drawable.aw;
			}
			else if(locale.equalsIgnoreCase("ms")){
				locId = R.drawable.ms;
			}
			else if(locale.equalsIgnoreCase("pr")){
				locId = R.drawable.pr;
			}
			else if(locale.equalsIgnoreCase("fk")){
				locId = R.drawable.fk;
			}
			else if(locale.equalsIgnoreCase("vg")){
				locId = R.drawable.vg;
			}
			else if(locale.equalsIgnoreCase("je")){
				locId = R.drawable.je;
			}
			else if(locale.equalsIgnoreCase("us-al")){
				locId = R.drawable.usal;
			}
			else if(locale.equalsIgnoreCase("us-ak")){
				locId = R.drawable.usak;
			}
			else if(locale.equalsIgnoreCase("us-az")){
				locId = R.drawable.usaz;
			}
			else if(locale.equalsIgnoreCase("us-ar")){
				locId = R.drawable.usar;
			}
			else if(locale.equalsIgnoreCase("us-ca")){
				// "us-ca" gives R.drawable.usca, which is a different resource from R.drawable.ca
				// returned for "ca". The hyphen makes the key length 5, so the earlier "ca" test
				// failed on length before this one was reached.
				locId = R.drawable.usca;
			}
			else if(locale.equalsIgnoreCase("us-co")){
				locId = R.drawable.usco;
			}
			else if(locale.equalsIgnoreCase("us-de")){
				locId = R.drawable.usde;
			}
			else if(locale.equalsIgnoreCase("us-hi")){
				locId = R.drawable.ushi;
			}
			else if(locale.equalsIgnoreCase("us-ia")){
				locId = R.drawable.usia;
			}
			else if(locale.equalsIgnoreCase("us-id")){
				locId = R.drawable.usid;
			}
			else if(locale.equalsIgnoreCase("us-il")){
				locId = R.drawable.usil;
			}
			else if(locale.equalsIgnoreCase("us-in")){
				// Returns R.drawable.usin, distinct from R.drawable.in for the two-letter key
				// "in". It shows that the hyphenated and plain forms of the same letters each need
				// their own resource.
				locId = R.drawable.usin;
			}
			else if(locale.equalsIgnoreCase("us-ks")){
				locId = R.drawable.usks;
			}
			else if(locale.equalsIgnoreCase("us-ky")){
				locId = R.drawable.usky;
			}
			else if(locale.equalsIgnoreCase("us-la")){
				locId = R.drawable.usla;
			}
			else if(locale.equalsIgnoreCase("us-ma")){
				locId = R.drawable.usma;
			}
			else if(locale.equalsIgnoreCase("us-md")){
				locId = R.drawable.usmd;
			}
			else if(locale.equalsIgnoreCase("us-me")){
				locId = R.drawable.usme;
			}
			else if(locale.equalsIgnoreCase("us-mi")){
				locId = R.drawable.usmi;
			}
			else if(locale.equalsIgnoreCase("us-mn")){
				locId = R.drawable.usmn;
			}
			else if(locale.equalsIgnoreCase("us-mo")){
				locId = R.drawable.usmo;
			}
			else if(locale.equalsIgnoreCase("us-ms")){
				locId = R.drawable.usms;
			}
			else if(locale.equalsIgnoreCase("us-mt")){
				locId = R.drawable.usmt;
			}
			else if(locale.equalsIgnoreCase("us-nc")){
				locId = R.drawable.usnc;
			}
			else if(locale.equalsIgnoreCase("us-nd")){
				locId = R.drawable.usnd;
			}
			else if(locale.equalsIgnoreCase("us-ne")){
				locId = R.drawable.usne;
			}
			else if(locale.equalsIgnoreCase("us-nh")){
				locId = R.drawable.usnh;
			}
			else if(locale.equalsIgnoreCase("us-nv")){
				locId = R.drawable.usnv;
			}
			else if(locale.equalsIgnoreCase("us-ny")){
				locId = R.drawable.usny;
			}
			else if(locale.equalsIgnoreCase("us-oh")){
				locId = R.drawable.usoh;
			}
			else if(locale.equalsIgnoreCase("us-ok")){
				locId = R.drawable.usok;
			}
			else if(locale.equalsIgnoreCase("us-or")){
				locId = R.drawable.usor;
			}
			else if(locale.equalsIgnoreCase("us-pa")){
				locId = R.drawable.uspa;
			}
			else if(locale.equalsIgnoreCase("us-ri")){
				locId = R.drawable.usri;
			}
			else if(locale.equalsIgnoreCase("us-sc")){
				locId = R.drawable.ussc;
			}
			else if(locale.equalsIgnoreCase("us-sd")){
				locId = R.drawable.ussd;
			}
			else if(locale.equalsIgnoreCase("us-tx")){
				// Because the match ignores case only, "US-TX", "us-TX" and "Us-Tx" all arrive
				// here. An underscore or space form such as "us_tx" or "us tx" matches nothing and
				// ends in the final else.
				locId = R.drawable.ustx;
			}
			else if(locale.equalsIgnoreCase("us-ut")){
				locId = R.drawable.usut;
			}
			else if(locale.equalsIgnoreCase("us-va")){
				locId = R.drawable.usva;
			}
			else if(locale.equalsIgnoreCase("us-vt")){
				locId = R.drawable.usvt;
			}
			else if(locale.equalsIgnoreCase("us-wi")){
				locId = R.drawable.uswi;
			}
			else if(locale.equalsIgnoreCase("us-wv")){
				locId = R.drawable.uswv;
			}
			else if(locale.equalsIgnoreCase("us-wy")){
				locId = R.drawable.uswy;
			}
			else if(locale.equalsIgnoreCase("us-ct")){
				locId = R.drawable.usct;
			}
			else if(locale.equalsIgnoreCase("us-fl")){
				// This is the last key tested, so an "us-fl" lookup performs the most comparisons
				// of any successful match. Every unmatched key performs all of them, plus one more
				// branch into the else.
				locId = R.drawable.usfl;
			}
			else{
				// Reached only for a non-null key that equals none of the literals. The key is
				// written to standard output exactly as received, with its original case, and
				// locId keeps the default_focus value set at the top. An empty string also lands
				// here and prints a blank line.
				System.out.println(locale);
			}
		}
		// The only return point, so every outcome passes through here: a matched id, the default
		// for null, or the default after printing an unknown key.
		return locId;
	}
}
