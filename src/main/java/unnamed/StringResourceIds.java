/*
 * Holds a table of int constants and nothing else: 431 literal values in lettered series, plus
 * three numbered fields and one more that copy their values from R.string fields. Each literal is
 * named resourceId followed by a letter key, with no suffix or one digit, and read in the right
 * order the literals strictly ascend, so no two share a value. With no methods, the class only
 * supplies numbers for other code to read, and because each literal field is static final with a
 * constant initializer, the Java compiler copies its value into every class that uses it, so
 * changing one here also means recompiling its users.
 */
package unnamed;

/**
 * Final and holding only static fields, so it cannot be subclassed and its values are read through
 * the class name.
 */
public final class StringResourceIds {

    /**
     * Uppercase series: each letter from A to Z has a bare constant and seven more with suffixes 0
     * to 6, 208 in all, and within one letter the value rises with the suffix. The bare values run
     * from 2131956085 here to 2131959422 at resourceIdZ, just above the lowercase bare values,
     * whose last, resourceIdLowerZ, is 2131956082, and just below resourceIdLowerA0 at 2131959423.
     */
    public static final int resourceIdA = 2131956085;
    /**
     * The uppercase suffix-0 values pick up right after the lowercase suffix-0 ones:
     * resourceIdLowerZ0 is 2131962140, this is 2131962141, and resourceIdZ0 ends at 2131962188,
     * one below resourceIdLowerA1. The same interleaving holds for every suffix, lowercase level
     * first and then uppercase level, and it is what keeps all the literals distinct.
     */
    public static final int resourceIdA0 = 2131962141;
    /**
     * Suffix 1 follows the same pattern: resourceIdLowerZ1 is 2131962243, below this value of
     * 2131962246, and resourceIdZ1 at 2131962295 stays below resourceIdLowerA2 at 2131962298. A
     * new suffix-1 value would have to fall into one of these gaps to keep the ascending order.
     */
    public static final int resourceIdA1 = 2131962246;

    /**
     * Suffix 2: the lowercase level ends at 2131962352 with resourceIdLowerZ2, this level runs
     * from 2131962354 up to 2131962384 at resourceIdZ2, and the lowercase suffix-3 level begins at
     * 2131962389.
     */
    public static final int resourceIdA2 = 2131962354;
    /**
     * Suffix 3 starts one above resourceIdLowerZ3 (2131962439) and ends at resourceIdZ3,
     * 2131962485, one below resourceIdLowerA4. The values from here through resourceIdE3,
     * 2131962440 to 2131962444, are consecutive, leaving no free value between those letters.
     */
    public static final int resourceIdA3 = 2131962440;
    /**
     * Suffix 4 is the widest uppercase level: it runs from 2131962537 here to 2131967961 at
     * resourceIdZ4, a span of 5424, mostly from the jump between resourceIdI4 at 2131962604 and
     * resourceIdJ4 at 2131966610. It still ends below resourceIdLowerA5 at 2131967966.
     */
    public static final int resourceIdA4 = 2131962537;
    /**
     * Suffix 5 runs from 2131969126 here to 2131969642 at resourceIdZ5, above resourceIdLowerZ5
     * (2131969115) and one below resourceIdLowerA6 (2131969643).
     */
    public static final int resourceIdA5 = 2131969126;
    /**
     * Suffix 6 is the last uppercase level: from 2131970024 here up to 2131970726 at resourceIdZ6,
     * one below resourceIdLowerA7 (2131970727), so every value above this level belongs to the
     * lowercase suffix-7 series.
     */
    public static final int resourceIdA6 = 2131970024;
    /**
     * Because these are int constants, callers can use them as switch case labels; two equal
     * values in one switch would be a compile error, and the strict ascending order across the
     * table rules that out.
     */
    public static final int resourceIdB = 2131956100;
    public static final int resourceIdB0 = 2131962143;
    public static final int resourceIdB1 = 2131962250;
    public static final int resourceIdB2 = 2131962355;
    public static final int resourceIdB3 = 2131962441;
    public static final int resourceIdB4 = 2131962540;
    public static final int resourceIdB5 = 2131969127;
    public static final int resourceIdB6 = 2131970055;
    public static final int resourceIdC = 2131956125;
    public static final int resourceIdC0 = 2131962144;
    public static final int resourceIdC1 = 2131962251;
    public static final int resourceIdC2 = 2131962357;
    public static final int resourceIdC3 = 2131962442;
    public static final int resourceIdC4 = 2131962542;
    public static final int resourceIdC5 = 2131969128;
    public static final int resourceIdC6 = 2131970056;
    public static final int resourceIdD = 2131956140;
    public static final int resourceIdD0 = 2131962156;
    public static final int resourceIdD1 = 2131962252;
    public static final int resourceIdD2 = 2131962358;
    public static final int resourceIdD3 = 2131962443;
    public static final int resourceIdD4 = 2131962544;
    public static final int resourceIdD5 = 2131969153;
    public static final int resourceIdD6 = 2131970062;
    public static final int resourceIdE = 2131956157;
    public static final int resourceIdE0 = 2131962157;
    public static final int resourceIdE1 = 2131962256;
    public static final int resourceIdE2 = 2131962360;
    public static final int resourceIdE3 = 2131962444;
    public static final int resourceIdE4 = 2131962549;
    public static final int resourceIdE5 = 2131969493;
    public static final int resourceIdE6 = 2131970065;
    public static final int resourceIdF = 2131956547;
    public static final int resourceIdF0 = 2131962158;
    public static final int resourceIdF1 = 2131962257;
    public static final int resourceIdF2 = 2131962361;
    public static final int resourceIdF3 = 2131962446;
    public static final int resourceIdF4 = 2131962551;
    public static final int resourceIdF5 = 2131969507;
    public static final int resourceIdF6 = 2131970066;
    public static final int resourceIdG = 2131957891;
    public static final int resourceIdG0 = 2131962159;
    public static final int resourceIdG1 = 2131962258;
    public static final int resourceIdG2 = 2131962363;
    public static final int resourceIdG3 = 2131962447;
    public static final int resourceIdG4 = 2131962552;
    public static final int resourceIdG5 = 2131969509;
    public static final int resourceIdG6 = 2131970073;
    public static final int resourceIdH = 2131957916;
    public static final int resourceIdH0 = 2131962164;
    public static final int resourceIdH1 = 2131962262;
    public static final int resourceIdH2 = 2131962364;
    public static final int resourceIdH3 = 2131962448;
    public static final int resourceIdH4 = 2131962553;
    public static final int resourceIdH5 = 2131969621;
    public static final int resourceIdH6 = 2131970074;
    /**
     * resourceIdH and resourceIdI are 2131957916 and 2131957917, and resourceIdK to resourceIdM
     * hold 2131958038 to 2131958040, so the bare uppercase values leave no room between those
     * letters.
     */
    public static final int resourceIdI = 2131957917;
    public static final int resourceIdI0 = 2131962165;
    public static final int resourceIdI1 = 2131962263;
    public static final int resourceIdI2 = 2131962365;
    public static final int resourceIdI3 = 2131962449;
    public static final int resourceIdI4 = 2131962604;
    public static final int resourceIdI5 = 2131969624;
    public static final int resourceIdI6 = 2131970260;
    public static final int resourceIdJ = 2131957938;
    public static final int resourceIdJ0 = 2131962166;
    public static final int resourceIdJ1 = 2131962264;
    public static final int resourceIdJ2 = 2131962366;
    public static final int resourceIdJ3 = 2131962452;
    public static final int resourceIdJ4 = 2131966610;
    /**
     * From resourceIdJ5 to resourceIdO5 the values are consecutive, 2131969625 to 2131969630, so
     * no suffix-5 value fits between two of these letters without breaking the ascending order.
     */
    public static final int resourceIdJ5 = 2131969625;
    public static final int resourceIdJ6 = 2131970540;
    public static final int resourceIdK = 2131958038;
    public static final int resourceIdK0 = 2131962167;
    public static final int resourceIdK1 = 2131962268;
    public static final int resourceIdK2 = 2131962367;
    public static final int resourceIdK3 = 2131962456;
    public static final int resourceIdK4 = 2131967078;
    public static final int resourceIdK5 = 2131969626;
    public static final int resourceIdK6 = 2131970556;
    public static final int resourceIdL = 2131958039;
    public static final int resourceIdL0 = 2131962168;
    public static final int resourceIdL1 = 2131962269;
    public static final int resourceIdL2 = 2131962368;
    public static final int resourceIdL3 = 2131962457;
    public static final int resourceIdL4 = 2131967079;
    public static final int resourceIdL5 = 2131969627;
    public static final int resourceIdL6 = 2131970560;
    public static final int resourceIdM = 2131958040;
    public static final int resourceIdM0 = 2131962169;
    public static final int resourceIdM1 = 2131962270;
    public static final int resourceIdM2 = 2131962369;
    public static final int resourceIdM3 = 2131962462;
    public static final int resourceIdM4 = 2131967308;
    public static final int resourceIdM5 = 2131969628;
    public static final int resourceIdM6 = 2131970561;
    public static final int resourceIdN = 2131958042;
    public static final int resourceIdN0 = 2131962171;
    public static final int resourceIdN1 = 2131962271;
    public static final int resourceIdN2 = 2131962370;
    public static final int resourceIdN3 = 2131962463;
    public static final int resourceIdN4 = 2131967333;
    public static final int resourceIdN5 = 2131969629;
    public static final int resourceIdN6 = 2131970565;
    public static final int resourceIdO = 2131958043;
    public static final int resourceIdO0 = 2131962176;
    public static final int resourceIdO1 = 2131962272;
    public static final int resourceIdO2 = 2131962371;
    public static final int resourceIdO3 = 2131962465;
    public static final int resourceIdO4 = 2131967372;
    public static final int resourceIdO5 = 2131969630;
    /**
     * resourceIdO6 through resourceIdV6 hold the consecutive values 2131970712 to 2131970719; the
     * next, resourceIdW6, skips to 2131970721.
     */
    public static final int resourceIdO6 = 2131970712;
    public static final int resourceIdP = 2131958044;
    public static final int resourceIdP0 = 2131962177;
    public static final int resourceIdP1 = 2131962273;
    public static final int resourceIdP2 = 2131962372;
    public static final int resourceIdP3 = 2131962466;
    public static final int resourceIdP4 = 2131967373;
    public static final int resourceIdP5 = 2131969632;
    public static final int resourceIdP6 = 2131970713;
    public static final int resourceIdQ = 2131958046;
    public static final int resourceIdQ0 = 2131962178;
    public static final int resourceIdQ1 = 2131962274;
    public static final int resourceIdQ2 = 2131962373;
    public static final int resourceIdQ3 = 2131962467;
    public static final int resourceIdQ4 = 2131967600;
    public static final int resourceIdQ5 = 2131969633;
    public static final int resourceIdQ6 = 2131970714;
    public static final int resourceIdR = 2131958047;
    public static final int resourceIdR0 = 2131962179;
    public static final int resourceIdR1 = 2131962275;
    public static final int resourceIdR2 = 2131962374;
    public static final int resourceIdR3 = 2131962468;
    public static final int resourceIdR4 = 2131967601;
    public static final int resourceIdR5 = 2131969634;
    public static final int resourceIdR6 = 2131970715;
    public static final int resourceIdS = 2131958070;
    public static final int resourceIdS0 = 2131962181;
    public static final int resourceIdS1 = 2131962276;
    public static final int resourceIdS2 = 2131962375;
    public static final int resourceIdS3 = 2131962469;
    public static final int resourceIdS4 = 2131967604;
    public static final int resourceIdS5 = 2131969635;
    public static final int resourceIdS6 = 2131970716;
    public static final int resourceIdT = 2131958392;
    public static final int resourceIdT0 = 2131962182;
    public static final int resourceIdT1 = 2131962277;
    public static final int resourceIdT2 = 2131962376;
    public static final int resourceIdT3 = 2131962471;
    public static final int resourceIdT4 = 2131967623;
    public static final int resourceIdT5 = 2131969636;
    public static final int resourceIdT6 = 2131970717;
    /**
     * resourceIdU through resourceIdZ are the consecutive values 2131959417 to 2131959422, after a
     * jump of 1025 from resourceIdT at 2131958392.
     */
    public static final int resourceIdU = 2131959417;
    public static final int resourceIdU0 = 2131962183;
    public static final int resourceIdU1 = 2131962283;
    public static final int resourceIdU2 = 2131962377;
    public static final int resourceIdU3 = 2131962474;
    public static final int resourceIdU4 = 2131967624;
    public static final int resourceIdU5 = 2131969637;
    public static final int resourceIdU6 = 2131970718;
    public static final int resourceIdV = 2131959418;
    public static final int resourceIdV0 = 2131962184;
    public static final int resourceIdV1 = 2131962284;
    public static final int resourceIdV2 = 2131962378;
    public static final int resourceIdV3 = 2131962475;
    public static final int resourceIdV4 = 2131967804;
    public static final int resourceIdV5 = 2131969638;
    public static final int resourceIdV6 = 2131970719;
    public static final int resourceIdW = 2131959419;
    public static final int resourceIdW0 = 2131962185;
    public static final int resourceIdW1 = 2131962291;
    public static final int resourceIdW2 = 2131962379;
    public static final int resourceIdW3 = 2131962478;
    public static final int resourceIdW4 = 2131967907;
    public static final int resourceIdW5 = 2131969639;
    public static final int resourceIdW6 = 2131970721;
    public static final int resourceIdX = 2131959420;
    public static final int resourceIdX0 = 2131962186;
    public static final int resourceIdX1 = 2131962292;
    public static final int resourceIdX2 = 2131962382;
    public static final int resourceIdX3 = 2131962479;
    public static final int resourceIdX4 = 2131967959;
    public static final int resourceIdX5 = 2131969640;
    public static final int resourceIdX6 = 2131970722;
    public static final int resourceIdY = 2131959421;
    public static final int resourceIdY0 = 2131962187;
    public static final int resourceIdY1 = 2131962294;
    public static final int resourceIdY2 = 2131962383;
    public static final int resourceIdY3 = 2131962480;
    public static final int resourceIdY4 = 2131967960;
    public static final int resourceIdY5 = 2131969641;
    public static final int resourceIdY6 = 2131970723;
    /**
     * resourceIdZ and its suffixes close the uppercase block; resourceIdZ6, 2131970726, is the
     * largest uppercase value, yet all fifteen lowercase suffix-7 values lie above it.
     */
    public static final int resourceIdZ = 2131959422;
    public static final int resourceIdZ0 = 2131962188;
    public static final int resourceIdZ1 = 2131962295;
    public static final int resourceIdZ2 = 2131962384;
    public static final int resourceIdZ3 = 2131962485;
    public static final int resourceIdZ4 = 2131967961;
    public static final int resourceIdZ5 = 2131969642;
    public static final int resourceIdZ6 = 2131970726;
    /**
     * Lowercase series: resourceIdLowerA through resourceIdLowerO each have a bare constant and
     * suffixes 0 to 7, nine apiece, while resourceIdLowerP through resourceIdLowerZ stop at suffix
     * 6, eight apiece, for 223 lowercase constants. This bare value, 2131951806, is the smallest
     * in the class, and the lowercase bare values rise to 2131956082 at resourceIdLowerZ.
     */
    public static final int resourceIdLowerA = 2131951806;
    /**
     * The lowercase suffix-0 level starts at 2131959423, one above resourceIdZ, and climbs to
     * 2131962140 at resourceIdLowerZ0; it spans 2717, far wider than the uppercase suffix-0 level,
     * which covers only 47.
     */
    public static final int resourceIdLowerA0 = 2131959423;
    public static final int resourceIdLowerA1 = 2131962189;
    public static final int resourceIdLowerA2 = 2131962298;
    public static final int resourceIdLowerA3 = 2131962389;
    public static final int resourceIdLowerA4 = 2131962486;
    public static final int resourceIdLowerA5 = 2131967966;
    public static final int resourceIdLowerA6 = 2131969643;
    /**
     * The suffix-7 level exists only for the letters A to O: fifteen values from 2131970727 here
     * to 2131973418 at resourceIdLowerO7, all above every uppercase value.
     */
    public static final int resourceIdLowerA7 = 2131970727;
    public static final int resourceIdLowerB = 2131952566;
    public static final int resourceIdLowerB0 = 2131959424;
    public static final int resourceIdLowerB1 = 2131962194;
    public static final int resourceIdLowerB2 = 2131962299;
    public static final int resourceIdLowerB3 = 2131962390;
    public static final int resourceIdLowerB4 = 2131962489;
    public static final int resourceIdLowerB5 = 2131967967;
    public static final int resourceIdLowerB6 = 2131969644;
    public static final int resourceIdLowerB7 = 2131970738;
    public static final int resourceIdLowerC = 2131953314;
    public static final int resourceIdLowerC0 = 2131959425;
    public static final int resourceIdLowerC1 = 2131962211;
    public static final int resourceIdLowerC2 = 2131962300;
    public static final int resourceIdLowerC3 = 2131962391;
    public static final int resourceIdLowerC4 = 2131962494;
    public static final int resourceIdLowerC5 = 2131967968;
    public static final int resourceIdLowerC6 = 2131969647;
    public static final int resourceIdLowerC7 = 2131971068;
    /**
     * resourceIdLowerC and resourceIdLowerD are consecutive, 2131953314 and 2131953315, while
     * resourceIdLowerB sits 748 below them at 2131952566.
     */
    public static final int resourceIdLowerD = 2131953315;
    public static final int resourceIdLowerD0 = 2131959436;
    public static final int resourceIdLowerD1 = 2131962212;
    public static final int resourceIdLowerD2 = 2131962303;
    public static final int resourceIdLowerD3 = 2131962392;
    public static final int resourceIdLowerD4 = 2131962496;
    public static final int resourceIdLowerD5 = 2131967969;
    public static final int resourceIdLowerD6 = 2131969648;
    public static final int resourceIdLowerD7 = 2131971069;
    public static final int resourceIdLowerE = 2131954486;
    public static final int resourceIdLowerE0 = 2131959437;
    public static final int resourceIdLowerE1 = 2131962213;
    public static final int resourceIdLowerE2 = 2131962309;
    public static final int resourceIdLowerE3 = 2131962397;
    public static final int resourceIdLowerE4 = 2131962500;
    public static final int resourceIdLowerE5 = 2131967970;
    public static final int resourceIdLowerE6 = 2131969649;
    public static final int resourceIdLowerE7 = 2131971075;
    public static final int resourceIdLowerF = 2131954509;
    public static final int resourceIdLowerF0 = 2131959438;
    public static final int resourceIdLowerF1 = 2131962215;
    public static final int resourceIdLowerF2 = 2131962317;
    public static final int resourceIdLowerF3 = 2131962400;
    public static final int resourceIdLowerF4 = 2131962501;
    public static final int resourceIdLowerF5 = 2131967972;
    public static final int resourceIdLowerF6 = 2131969651;
    public static final int resourceIdLowerF7 = 2131971076;
    public static final int resourceIdLowerG = 2131955503;
    public static final int resourceIdLowerG0 = 2131959442;
    public static final int resourceIdLowerG1 = 2131962216;
    public static final int resourceIdLowerG2 = 2131962318;
    public static final int resourceIdLowerG3 = 2131962401;
    public static final int resourceIdLowerG4 = 2131962505;
    public static final int resourceIdLowerG5 = 2131967973;
    public static final int resourceIdLowerG6 = 2131969652;
    public static final int resourceIdLowerG7 = 2131971077;
    public static final int resourceIdLowerH = 2131955524;
    public static final int resourceIdLowerH0 = 2131959620;
    public static final int resourceIdLowerH1 = 2131962217;
    public static final int resourceIdLowerH2 = 2131962319;
    public static final int resourceIdLowerH3 = 2131962405;
    public static final int resourceIdLowerH4 = 2131962506;
    public static final int resourceIdLowerH5 = 2131967974;
    public static final int resourceIdLowerH6 = 2131969654;
    public static final int resourceIdLowerH7 = 2131971080;
    public static final int resourceIdLowerI = 2131955525;
    public static final int resourceIdLowerI0 = 2131959627;
    public static final int resourceIdLowerI1 = 2131962218;
    public static final int resourceIdLowerI2 = 2131962320;
    public static final int resourceIdLowerI3 = 2131962410;
    public static final int resourceIdLowerI4 = 2131962507;
    public static final int resourceIdLowerI5 = 2131967975;
    public static final int resourceIdLowerI6 = 2131969655;
    public static final int resourceIdLowerI7 = 2131971171;
    public static final int resourceIdLowerJ = 2131955548;
    public static final int resourceIdLowerJ0 = 2131959937;
    public static final int resourceIdLowerJ1 = 2131962219;
    public static final int resourceIdLowerJ2 = 2131962323;
    public static final int resourceIdLowerJ3 = 2131962411;
    public static final int resourceIdLowerJ4 = 2131962510;
    public static final int resourceIdLowerJ5 = 2131967976;
    public static final int resourceIdLowerJ6 = 2131969656;
    public static final int resourceIdLowerJ7 = 2131971833;
    public static final int resourceIdLowerK = 2131955562;
    public static final int resourceIdLowerK0 = 2131960051;
    public static final int resourceIdLowerK1 = 2131962221;
    public static final int resourceIdLowerK2 = 2131962329;
    public static final int resourceIdLowerK3 = 2131962412;
    public static final int resourceIdLowerK4 = 2131962511;
    public static final int resourceIdLowerK5 = 2131967977;
    public static final int resourceIdLowerK6 = 2131969657;
    public static final int resourceIdLowerK7 = 2131971835;
    public static final int resourceIdLowerL = 2131955695;
    public static final int resourceIdLowerL0 = 2131960053;
    public static final int resourceIdLowerL1 = 2131962222;

    public static final int resourceIdLowerL2 = 2131962330;
    public static final int resourceIdLowerL3 = 2131962414;
    public static final int resourceIdLowerL4 = 2131962514;
    public static final int resourceIdLowerL5 = 2131967978;
    public static final int resourceIdLowerL6 = 2131969658;
    public static final int resourceIdLowerL7 = 2131971870;
    public static final int resourceIdLowerM = 2131955708;
    public static final int resourceIdLowerM0 = 2131960186;
    public static final int resourceIdLowerM1 = 2131962223;
    public static final int resourceIdLowerM2 = 2131962332;
    public static final int resourceIdLowerM3 = 2131962421;
    public static final int resourceIdLowerM4 = 2131962515;
    public static final int resourceIdLowerM5 = 2131967979;
    public static final int resourceIdLowerM6 = 2131969659;
    public static final int resourceIdLowerM7 = 2131971971;
    public static final int resourceIdLowerN = 2131955709;
    public static final int resourceIdLowerN0 = 2131960189;
    public static final int resourceIdLowerN1 = 2131962224;
    public static final int resourceIdLowerN2 = 2131962333;
    public static final int resourceIdLowerN3 = 2131962423;
    public static final int resourceIdLowerN4 = 2131962516;
    public static final int resourceIdLowerN5 = 2131967983;
    public static final int resourceIdLowerN6 = 2131969660;
    public static final int resourceIdLowerN7 = 2131972937;
    public static final int resourceIdLowerO = 2131955815;
    public static final int resourceIdLowerO0 = 2131960190;
    public static final int resourceIdLowerO1 = 2131962228;
    public static final int resourceIdLowerO2 = 2131962334;
    public static final int resourceIdLowerO3 = 2131962428;
    public static final int resourceIdLowerO4 = 2131962517;
    public static final int resourceIdLowerO5 = 2131967989;
    public static final int resourceIdLowerO6 = 2131969661;
    /**
     * This is the largest value in the class; the literal table spans 21612 values, from
     * 2131951806 at resourceIdLowerA up to 2131973418 here, all well below Integer.MAX_VALUE,
     * 2147483647.
     */
    public static final int resourceIdLowerO7 = 2131973418;
    /**
     * From here through resourceIdLowerZ there is no suffix-7 constant, so a reference such as
     * resourceIdLowerP7 does not compile; these letters still take part in every level up to
     * suffix 6.
     */
    public static final int resourceIdLowerP = 2131955823;
    public static final int resourceIdLowerP0 = 2131960556;
    public static final int resourceIdLowerP1 = 2131962229;
    public static final int resourceIdLowerP2 = 2131962335;
    public static final int resourceIdLowerP3 = 2131962429;
    public static final int resourceIdLowerP4 = 2131962520;
    /**
     * The lowercase suffix-5 level runs from 2131967966 at resourceIdLowerA5 to 2131969115 at
     * resourceIdLowerZ5, a span of 1149, and this value of 2131968072 falls inside it.
     */
    public static final int resourceIdLowerP5 = 2131968072;
    public static final int resourceIdLowerP6 = 2131969663;
    public static final int resourceIdLowerQ = 2131955908;
    public static final int resourceIdLowerQ0 = 2131960617;
    public static final int resourceIdLowerQ1 = 2131962230;
    public static final int resourceIdLowerQ2 = 2131962337;
    public static final int resourceIdLowerQ3 = 2131962430;
    public static final int resourceIdLowerQ4 = 2131962521;
    public static final int resourceIdLowerQ5 = 2131968073;
    public static final int resourceIdLowerQ6 = 2131969664;
    public static final int resourceIdLowerR = 2131955912;
    public static final int resourceIdLowerR0 = 2131960621;
    public static final int resourceIdLowerR1 = 2131962231;
    public static final int resourceIdLowerR2 = 2131962339;
    public static final int resourceIdLowerR3 = 2131962431;
    public static final int resourceIdLowerR4 = 2131962522;
    public static final int resourceIdLowerR5 = 2131968200;
    public static final int resourceIdLowerR6 = 2131969665;
    public static final int resourceIdLowerS = 2131955915;
    public static final int resourceIdLowerS0 = 2131960630;
    public static final int resourceIdLowerS1 = 2131962232;
    public static final int resourceIdLowerS2 = 2131962341;
    public static final int resourceIdLowerS3 = 2131962432;
    public static final int resourceIdLowerS4 = 2131962524;
    public static final int resourceIdLowerS5 = 2131968204;
    public static final int resourceIdLowerS6 = 2131969666;
    public static final int resourceIdLowerT = 2131955931;
    public static final int resourceIdLowerT0 = 2131961347;
    public static final int resourceIdLowerT1 = 2131962233;
    public static final int resourceIdLowerT2 = 2131962343;
    public static final int resourceIdLowerT3 = 2131962433;
    public static final int resourceIdLowerT4 = 2131962525;
    public static final int resourceIdLowerT5 = 2131968206;
    public static final int resourceIdLowerT6 = 2131969667;
    public static final int resourceIdLowerU = 2131955946;
    public static final int resourceIdLowerU0 = 2131961384;
    public static final int resourceIdLowerU1 = 2131962235;
    public static final int resourceIdLowerU2 = 2131962345;
    public static final int resourceIdLowerU3 = 2131962434;
    public static final int resourceIdLowerU4 = 2131962526;
    public static final int resourceIdLowerU5 = 2131968212;
    public static final int resourceIdLowerU6 = 2131969668;
    public static final int resourceIdLowerV = 2131955954;
    public static final int resourceIdLowerV0 = 2131961385;
    public static final int resourceIdLowerV1 = 2131962237;
    public static final int resourceIdLowerV2 = 2131962346;
    public static final int resourceIdLowerV3 = 2131962435;
    public static final int resourceIdLowerV4 = 2131962527;
    public static final int resourceIdLowerV5 = 2131968304;
    public static final int resourceIdLowerV6 = 2131969669;
    public static final int resourceIdLowerW = 2131955969;
    public static final int resourceIdLowerW0 = 2131961994;
    public static final int resourceIdLowerW1 = 2131962240;
    public static final int resourceIdLowerW2 = 2131962347;
    public static final int resourceIdLowerW3 = 2131962436;
    public static final int resourceIdLowerW4 = 2131962531;
    public static final int resourceIdLowerW5 = 2131968553;
    public static final int resourceIdLowerW6 = 2131969670;
    public static final int resourceIdLowerX = 2131956034;
    public static final int resourceIdLowerX0 = 2131962133;
    public static final int resourceIdLowerX1 = 2131962241;
    public static final int resourceIdLowerX2 = 2131962348;
    public static final int resourceIdLowerX3 = 2131962437;
    public static final int resourceIdLowerX4 = 2131962532;
    public static final int resourceIdLowerX5 = 2131968603;
    public static final int resourceIdLowerX6 = 2131969689;
    public static final int resourceIdLowerY = 2131956035;

    public static final int resourceIdLowerY0 = 2131962134;
    public static final int resourceIdLowerY1 = 2131962242;
    public static final int resourceIdLowerY2 = 2131962349;
    public static final int resourceIdLowerY3 = 2131962438;
    public static final int resourceIdLowerY4 = 2131962535;
    public static final int resourceIdLowerY5 = 2131969102;
    public static final int resourceIdLowerY6 = 2131969708;
    public static final int resourceIdLowerZ = 2131956082;
    public static final int resourceIdLowerZ0 = 2131962140;
    public static final int resourceIdLowerZ1 = 2131962243;
    public static final int resourceIdLowerZ2 = 2131962352;
    public static final int resourceIdLowerZ3 = 2131962439;
    public static final int resourceIdLowerZ4 = 2131962536;
    public static final int resourceIdLowerZ5 = 2131969115;
    /**
     * Declared last among the literals but not the largest: declaration order follows the letter
     * names, while value order interleaves the levels, so a field's position in this list says
     * nothing about its value.
     */
    public static final int resourceIdLowerZ6 = 2131969926;

    /** The strings that the code names (certificate login), from the app's resources. */
    public static final int loading = R.string.loading;
    /**
     * Unlike the literals above, this field and the two after it, along with loading, take their
     * values from R.string fields, so the ascending order and distinctness of the literal table do
     * not cover them. They are compile-time constants, copied into callers, only if the R.string
     * fields they read are themselves constant variables.
     */
    public static final int certVerifying = R.string.certVerifying;
    public static final int certLoginFailed = R.string.certLoginFailed;
    public static final int certLoginSucceeded = R.string.certLoginSucceeded;
}
