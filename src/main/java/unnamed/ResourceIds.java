/*
 * Holds a flat table of 128 public int constants and nothing else: no methods, no state that
 * changes, and no order of calls to keep. Every constant's name spells its own value in
 * hexadecimal, and every value shares the high hexadecimal digits 7F13, so the names can be read
 * straight back into the numbers they hold. Other code can only read these values, and it picks
 * each one by name.
 */
package unnamed;

/**
 * Marked final, so no subclass can add or hide constants. All members are static, so the values
 * are read through the class name with no instance needed.
 */
public final class ResourceIds {
	/**
	 * Worked check of the naming rule: 0x7F134180 splits as 0x7F000000 = 2130706432 plus 0x134180
	 * = 1261952, which sums to 2131968384, the value given. Because the field is static final with
	 * a constant initializer, it is a compile-time constant that javac copies into each class that
	 * uses it. After changing a value here, recompile those classes too.
	 */
	public static final int RESOURCE_7F134180 = 2131968384;
	/**
	 * Declaration order carries no meaning. Entries from the 0x7F1341xx and 0x7F1342xx runs are
	 * interleaved rather than sorted, so a name search is the only reliable way to find one. New
	 * entries can go anywhere in the class.
	 */
	public static final int RESOURCE_7F1341C5 = 2131968453;
	public static final int RESOURCE_7F134181 = 2131968385;
	public static final int RESOURCE_7F1341C6 = 2131968454;
	public static final int RESOURCE_7F134182 = 2131968386;
	public static final int RESOURCE_7F1341C7 = 2131968455;
	public static final int RESOURCE_7F134183 = 2131968387;
	public static final int RESOURCE_7F1341C8 = 2131968456;
	public static final int RESOURCE_7F134186 = 2131968390;
	public static final int RESOURCE_7F1341CA = 2131968458;
	public static final int RESOURCE_7F134187 = 2131968391;
	public static final int RESOURCE_7F1341CB = 2131968459;
	public static final int RESOURCE_7F134188 = 2131968392;
	public static final int RESOURCE_7F1341CC = 2131968460;
	public static final int RESOURCE_7F134189 = 2131968393;
	public static final int RESOURCE_7F1341CD = 2131968461;
	public static final int RESOURCE_7F13418A = 2131968394;
	public static final int RESOURCE_7F1341CE = 2131968462;
	public static final int RESOURCE_7F13418B = 2131968395;
	public static final int RESOURCE_7F1341CF = 2131968463;
	public static final int RESOURCE_7F13418C = 2131968396;
	public static final int RESOURCE_7F1341D0 = 2131968464;
	public static final int RESOURCE_7F13418D = 2131968397;
	public static final int RESOURCE_7F1341D1 = 2131968465;
	public static final int RESOURCE_7F13418E = 2131968398;
	public static final int RESOURCE_7F1341D2 = 2131968466;
	public static final int RESOURCE_7F13418F = 2131968399;
	public static final int RESOURCE_7F1341D3 = 2131968467;
	public static final int RESOURCE_7F134190 = 2131968400;
	public static final int RESOURCE_7F1341D4 = 2131968468;
	public static final int RESOURCE_7F134191 = 2131968401;
	public static final int RESOURCE_7F1341D5 = 2131968469;
	public static final int RESOURCE_7F134192 = 2131968402;
	public static final int RESOURCE_7F1341D6 = 2131968470;
	public static final int RESOURCE_7F134193 = 2131968403;
	public static final int RESOURCE_7F1341D7 = 2131968471;
	public static final int RESOURCE_7F134194 = 2131968404;
	public static final int RESOURCE_7F1341D8 = 2131968472;
	public static final int RESOURCE_7F134195 = 2131968405;
	public static final int RESOURCE_7F1341D9 = 2131968473;
	public static final int RESOURCE_7F134196 = 2131968406;
	public static final int RESOURCE_7F1341DA = 2131968474;
	public static final int RESOURCE_7F134197 = 2131968407;
	public static final int RESOURCE_7F1341DB = 2131968475;
	public static final int RESOURCE_7F134198 = 2131968408;
	public static final int RESOURCE_7F1341DC = 2131968476;
	public static final int RESOURCE_7F134199 = 2131968409;
	public static final int RESOURCE_7F1341DD = 2131968477;
	/**
	 * The runs have gaps. For example, 0x7F13419A (2131968410) has no constant, so code must not
	 * compute a neighbour by adding one to a value and assume that a name exists for it.
	 */
	public static final int RESOURCE_7F13419B = 2131968411;
	public static final int RESOURCE_7F1341DF = 2131968479;
	public static final int RESOURCE_7F13419C = 2131968412;
	public static final int RESOURCE_7F1341E0 = 2131968480;
	/**
	 * This constant sits outside the dense block near 2131968000. Here 0x1306A0 is 1246880, and
	 * 2130706432 + 1246880 = 2131953312.
	 */
	public static final int RESOURCE_7F1306A0 = 2131953312;
	public static final int RESOURCE_7F13419D = 2131968413;
	public static final int RESOURCE_7F1341E1 = 2131968481;
	public static final int RESOURCE_7F1306A4 = 2131953316;
	public static final int RESOURCE_7F13419E = 2131968414;
	public static final int RESOURCE_7F1341E7 = 2131968487;
	public static final int RESOURCE_7F130F5C = 2131955548;
	public static final int RESOURCE_7F1341A3 = 2131968419;
	public static final int RESOURCE_7F1341E8 = 2131968488;
	public static final int RESOURCE_7F1310EA = 2131955946;
	public static final int RESOURCE_7F1341A6 = 2131968422;
	public static final int RESOURCE_7F1341E9 = 2131968489;
	public static final int RESOURCE_7F131175 = 2131956085;
	public static final int RESOURCE_7F1341A7 = 2131968423;
	public static final int RESOURCE_7F1341EA = 2131968490;
	public static final int RESOURCE_7F132612 = 2131961362;
	public static final int RESOURCE_7F1341AA = 2131968426;
	public static final int RESOURCE_7F1341EB = 2131968491;
	public static final int RESOURCE_7F13274A = 2131961674;
	public static final int RESOURCE_7F1341AB = 2131968427;
	public static final int RESOURCE_7F1341EC = 2131968492;
	public static final int RESOURCE_7F132891 = 2131962001;
	public static final int RESOURCE_7F1341AC = 2131968428;
	public static final int RESOURCE_7F1341EF = 2131968495;
	public static final int RESOURCE_7F132893 = 2131962003;
	public static final int RESOURCE_7F1341AD = 2131968429;
	public static final int RESOURCE_7F1341F0 = 2131968496;
	public static final int RESOURCE_7F132894 = 2131962004;
	public static final int RESOURCE_7F1341AE = 2131968430;
	public static final int RESOURCE_7F1341F1 = 2131968497;
	public static final int RESOURCE_7F13289B = 2131962011;
	public static final int RESOURCE_7F1341B0 = 2131968432;
	public static final int RESOURCE_7F1341F2 = 2131968498;
	public static final int RESOURCE_7F1328A4 = 2131962020;
	public static final int RESOURCE_7F1341B1 = 2131968433;
	public static final int RESOURCE_7F1341F6 = 2131968502;
	public static final int RESOURCE_7F132A79 = 2131962489;
	public static final int RESOURCE_7F1341B6 = 2131968438;
	public static final int RESOURCE_7F1341F7 = 2131968503;
	public static final int RESOURCE_7F132AA9 = 2131962537;
	public static final int RESOURCE_7F1341B7 = 2131968439;
	public static final int RESOURCE_7F1341F9 = 2131968505;
	/**
	 * Another outlier: 0x133A77 = 1260151, and adding 0x7F000000 = 2130706432 gives 2131966583.
	 * When adding an entry, derive the name from the value in this same way so that name and
	 * number stay in step.
	 */
	public static final int RESOURCE_7F133A77 = 2131966583;
	public static final int RESOURCE_7F1341B8 = 2131968440;
	public static final int RESOURCE_7F1341FA = 2131968506;
	public static final int RESOURCE_7F133E86 = 2131967622;
	public static final int RESOURCE_7F1341B9 = 2131968441;
	public static final int RESOURCE_7F1341FC = 2131968508;
	/**
	 * The smallest value in the 0x7F1341xx run is 0x7F134171, which is 2131968369. Larger runs
	 * appear further down.
	 */
	public static final int RESOURCE_7F134171 = 2131968369;
	public static final int RESOURCE_7F1341BA = 2131968442;
	public static final int RESOURCE_7F134203 = 2131968515;
	public static final int RESOURCE_7F134172 = 2131968370;
	public static final int RESOURCE_7F1341BB = 2131968443;
	public static final int RESOURCE_7F134205 = 2131968517;
	public static final int RESOURCE_7F134173 = 2131968371;
	public static final int RESOURCE_7F1341BC = 2131968444;
	public static final int RESOURCE_7F134206 = 2131968518;
	public static final int RESOURCE_7F134174 = 2131968372;
	public static final int RESOURCE_7F1341BD = 2131968445;
	public static final int RESOURCE_7F134207 = 2131968519;
	public static final int RESOURCE_7F134178 = 2131968376;
	public static final int RESOURCE_7F1341BE = 2131968446;
	public static final int RESOURCE_7F134208 = 2131968520;
	public static final int RESOURCE_7F13417A = 2131968378;
	public static final int RESOURCE_7F1341C0 = 2131968448;
	public static final int RESOURCE_7F134209 = 2131968521;
	public static final int RESOURCE_7F13417C = 2131968380;
	public static final int RESOURCE_7F1341C1 = 2131968449;
	public static final int RESOURCE_7F13420A = 2131968522;
	public static final int RESOURCE_7F13417D = 2131968381;
	public static final int RESOURCE_7F1341C2 = 2131968450;
	/**
	 * This is the largest value in the table: 0x134327 = 1262375, and 2130706432 + 1262375 =
	 * 2131968807. It is still well under Integer.MAX_VALUE (2147483647), so every entry fits in a
	 * positive int with no overflow or sign change.
	 */
	public static final int RESOURCE_7F134327 = 2131968807;
	public static final int RESOURCE_7F13417E = 2131968382;
	public static final int RESOURCE_7F1341C3 = 2131968451;
	public static final int RESOURCE_7F13417F = 2131968383;
	/**
	 * Because each name encodes a distinct value, two entries can never share a value unless they
	 * share a name, which the compiler would reject as a duplicate field.
	 */
	public static final int RESOURCE_7F1341C4 = 2131968452;
}
