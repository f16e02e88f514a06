/*
 * Holds 425 named int constants and nothing else, with no methods and no instance fields. Every
 * value is a positive int between 2131427370 and 2131442365, and no two are equal. Ordered by
 * value, the names run a..z, then A..Z, then the same two runs with suffix 0, then suffix 1, and
 * so on up to 6, ending with the nine names a7..i7, and each step in that chain is strictly
 * upward. The lines are grouped by letter with its suffixes instead, so names on neighbouring
 * lines are usually far apart by value.
 */
package unnamed;

/**
 * Every field is static final with a constant initializer, which makes each one a compile-time
 * constant: the compiler copies the number into any class that reads it, so changing a value here
 * has no effect on already compiled callers until they are recompiled too. No constructor is
 * declared, so Java supplies a public no-argument one, though an instance carries no state.
 */
public final class ResourceIds4 {

    /**
     * resIdA (2131428793) sits 2 above resIdz (2131428791), which closes the lowercase unsuffixed
     * run; from here the uppercase unsuffixed names climb to resIdZ at 2131429465.
     */
    public static final int resIdA = 2131428793;
    /**
     * The suffix-0 uppercase run begins at 2131429830, 41 above resIdz0 (2131429789), and ends at
     * resIdZ0 (2131431264).
     */
    public static final int resIdA0 = 2131429830;
    /**
     * Suffix-1 uppercase starts 9 above resIdz1: 2131433384 + 9 = 2131433393, and runs up to
     * resIdZ1 at 2131433952.
     */
    public static final int resIdA1 = 2131433393;
    /**
     * The gap before this run is wider: resIdz2 is 2131434447, so resIdA2 lies 222 higher, and the
     * run ends at resIdZ2, 2131436642.
     */
    public static final int resIdA2 = 2131434669;
    /**
     * 2131438157 is 6 above resIdz3 (2131438151); the suffix-3 uppercase run tops out at resIdZ3,
     * 2131439024.
     */
    public static final int resIdA3 = 2131438157;
    /**
     * 9 above resIdz4 (2131440389); resIdZ4 at 2131440558 closes this run, leaving only 160
     * between the first and last uppercase suffix-4 names.
     */
    public static final int resIdA4 = 2131440398;
    /**
     * Directly follows resIdz5 (2131440699) with a step of 1, so the two are adjacent integers
     * even though their lines are far apart.
     */
    public static final int resIdA5 = 2131440700;
    /**
     * Likewise 1 above resIdz6 (2131441345); the suffix-6 uppercase names end at resIdZ6,
     * 2131442127, the largest uppercase value in the class.
     */
    public static final int resIdA6 = 2131441346;
    /**
     * resIdB and resIdC differ by exactly 1 (2131428867 and 2131428868), while resIdA to resIdB is
     * a step of 74. Spacing between alphabetically adjacent names is therefore irregular, and no
     * value can be computed from another by a fixed stride.
     */
    public static final int resIdB = 2131428867;
    public static final int resIdB0 = 2131429883;
    public static final int resIdB1 = 2131433423;
    public static final int resIdB2 = 2131434670;
    public static final int resIdB3 = 2131438161;
    public static final int resIdB4 = 2131440401;
    public static final int resIdB5 = 2131440701;
    public static final int resIdB6 = 2131441347;
    public static final int resIdC = 2131428868;
    /**
     * resIdC0 is 369 above resIdB0 (2131429883), whereas resIdC is only 1 above resIdB, so the
     * spacing between two letters under one suffix does not carry over to another suffix.
     */
    public static final int resIdC0 = 2131430252;
    public static final int resIdC1 = 2131433426;
    public static final int resIdC2 = 2131434672;
    public static final int resIdC3 = 2131438175;
    public static final int resIdC4 = 2131440404;
    public static final int resIdC5 = 2131440702;
    public static final int resIdC6 = 2131441348;
    /**
     * resIdD lies 37 above resIdC. Steps like this vary from 1 upward, and the integers inside the
     * gaps are not declared here, so code that needs every one of these values has to list them by
     * name rather than loop over a numeric range.
     */
    public static final int resIdD = 2131428905;
    public static final int resIdD0 = 2131430382;
    public static final int resIdD1 = 2131433446;
    public static final int resIdD2 = 2131434701;
    public static final int resIdD3 = 2131438180;
    public static final int resIdD4 = 2131440423;
    public static final int resIdD5 = 2131440706;
    public static final int resIdD6 = 2131441349;
    public static final int resIdE = 2131428912;
    /**
     * resIdE0 (2131430387) is 5 above resIdD0, and resIdE1 sits 22 above resIdD1 (2131433446).
     */
    public static final int resIdE0 = 2131430387;
    public static final int resIdE1 = 2131433468;
    public static final int resIdE2 = 2131434711;
    public static final int resIdE3 = 2131438181;
    public static final int resIdE4 = 2131440424;
    public static final int resIdE5 = 2131440717;
    public static final int resIdE6 = 2131441350;
    public static final int resIdF = 2131428914;
    public static final int resIdF0 = 2131430398;
    public static final int resIdF1 = 2131433480;
    public static final int resIdF2 = 2131434763;
    public static final int resIdF3 = 2131438277;
    public static final int resIdF4 = 2131440431;
    public static final int resIdF5 = 2131440721;
    public static final int resIdF6 = 2131441351;
    public static final int resIdG = 2131428916;
    public static final int resIdG0 = 2131430459;
    public static final int resIdG1 = 2131433485;
    /**
     * resIdG2 is 440 above resIdF2 (2131434763), one of the larger jumps inside an uppercase run.
     */
    public static final int resIdG2 = 2131435203;
    public static final int resIdG3 = 2131438278;
    public static final int resIdG4 = 2131440452;
    public static final int resIdG5 = 2131440734;
    public static final int resIdG6 = 2131441353;
    public static final int resIdH = 2131428950;
    public static final int resIdH0 = 2131430492;
    public static final int resIdH1 = 2131433509;
    public static final int resIdH2 = 2131435228;
    public static final int resIdH3 = 2131438285;
    public static final int resIdH4 = 2131440453;
    public static final int resIdH5 = 2131440735;
    public static final int resIdH6 = 2131441354;
    /**
     * resIdH, resIdI and resIdJ are the consecutive integers 2131428950, 2131428951 and
     * 2131428952.
     */
    public static final int resIdI = 2131428951;
    public static final int resIdI0 = 2131430507;
    public static final int resIdI1 = 2131433511;
    public static final int resIdI2 = 2131435374;
    public static final int resIdI3 = 2131438286;
    public static final int resIdI4 = 2131440455;
    public static final int resIdI5 = 2131440736;
    public static final int resIdI6 = 2131441358;
    public static final int resIdJ = 2131428952;
    public static final int resIdJ0 = 2131430508;
    public static final int resIdJ1 = 2131433617;
    public static final int resIdJ2 = 2131435394;
    public static final int resIdJ3 = 2131438351;
    public static final int resIdJ4 = 2131440459;
    public static final int resIdJ5 = 2131440746;
    public static final int resIdJ6 = 2131441368;
    public static final int resIdK = 2131428956;
    public static final int resIdK0 = 2131430510;
    public static final int resIdK1 = 2131433618;
    public static final int resIdK2 = 2131435395;
    public static final int resIdK3 = 2131438352;
    public static final int resIdK4 = 2131440466;
    public static final int resIdK5 = 2131440758;
    /**
     * resIdK6 is 48 above resIdJ6 (2131441368); steps in the suffix-6 uppercase run range from 1,
     * as between resIdA6 and resIdB6, to 256, between resIdP6 and resIdQ6.
     */
    public static final int resIdK6 = 2131441416;
    public static final int resIdL = 2131428957;
    public static final int resIdL0 = 2131430512;
    public static final int resIdL1 = 2131433648;
    public static final int resIdL2 = 2131435472;
    public static final int resIdL3 = 2131438353;
    public static final int resIdL4 = 2131440479;
    public static final int resIdL5 = 2131440759;
    public static final int resIdL6 = 2131441418;
    public static final int resIdM = 2131428967;
    public static final int resIdM0 = 2131430513;
    public static final int resIdM1 = 2131433653;
    public static final int resIdM2 = 2131435475;
    public static final int resIdM3 = 2131438445;
    public static final int resIdM4 = 2131440493;
    public static final int resIdM5 = 2131440768;
    public static final int resIdM6 = 2131441492;
    public static final int resIdN = 2131428983;
    public static final int resIdN0 = 2131430514;
    public static final int resIdN1 = 2131433726;
    /**
     * resIdN2 is 382 above resIdM2 (2131435475).
     */
    public static final int resIdN2 = 2131435857;
    public static final int resIdN3 = 2131438446;
    public static final int resIdN4 = 2131440494;
    public static final int resIdN5 = 2131440781;
    public static final int resIdN6 = 2131441496;
    public static final int resIdO = 2131428985;
    public static final int resIdO0 = 2131430515;
    public static final int resIdO1 = 2131433742;
    public static final int resIdO2 = 2131435890;
    public static final int resIdO3 = 2131438447;
    public static final int resIdO4 = 2131440499;
    public static final int resIdO5 = 2131440792;
    public static final int resIdO6 = 2131441579;
    public static final int resIdP = 2131429006;
    public static final int resIdP0 = 2131430600;
    public static final int resIdP1 = 2131433752;
    public static final int resIdP2 = 2131435916;
    public static final int resIdP3 = 2131438450;
    public static final int resIdP4 = 2131440504;
    public static final int resIdP5 = 2131440799;
    public static final int resIdP6 = 2131441831;
    /**
     * Every value in the class is distinct, so any set of these names can serve as case labels in
     * one switch; giving a new constant a value already used here would make such a switch fail to
     * compile with a duplicate label.
     */
    public static final int resIdQ = 2131429025;
    public static final int resIdQ0 = 2131430904;
    public static final int resIdQ1 = 2131433890;
    public static final int resIdQ2 = 2131436024;
    /**
     * resIdQ3 (2131438691) is 241 above resIdP3, while resIdR3 and resIdS3 follow it at steps of
     * 1.
     */
    public static final int resIdQ3 = 2131438691;
    public static final int resIdQ4 = 2131440505;
    public static final int resIdQ5 = 2131440800;
    public static final int resIdQ6 = 2131442087;
    public static final int resIdR = 2131429084;
    public static final int resIdR0 = 2131430925;
    public static final int resIdR1 = 2131433891;
    public static final int resIdR2 = 2131436046;
    public static final int resIdR3 = 2131438692;
    public static final int resIdR4 = 2131440506;
    public static final int resIdR5 = 2131440810;
    public static final int resIdR6 = 2131442088;
    public static final int resIdS = 2131429091;
    public static final int resIdS0 = 2131430991;
    public static final int resIdS1 = 2131433894;
    public static final int resIdS2 = 2131436098;
    public static final int resIdS3 = 2131438693;
    public static final int resIdS4 = 2131440507;
    public static final int resIdS5 = 2131440811;
    public static final int resIdS6 = 2131442102;
    /**
     * resIdT is 352 above resIdS (2131429091), the widest step among the uppercase unsuffixed
     * names; every other step in that run is at most 74.
     */
    public static final int resIdT = 2131429443;
    public static final int resIdT0 = 2131431081;
    public static final int resIdT1 = 2131433898;
    public static final int resIdT2 = 2131436185;
    public static final int resIdT3 = 2131438697;
    public static final int resIdT4 = 2131440508;
    public static final int resIdT5 = 2131440817;
    public static final int resIdT6 = 2131442116;
    public static final int resIdU = 2131429460;
    public static final int resIdU0 = 2131431104;
    public static final int resIdU1 = 2131433900;
    public static final int resIdU2 = 2131436218;
    public static final int resIdU3 = 2131438703;
    public static final int resIdU4 = 2131440511;
    public static final int resIdU5 = 2131440818;
    public static final int resIdU6 = 2131442119;
    /**
     * resIdV through resIdZ are five consecutive integers, 2131429461 to 2131429465.
     */
    public static final int resIdV = 2131429461;
    public static final int resIdV0 = 2131431186;
    public static final int resIdV1 = 2131433913;
    public static final int resIdV2 = 2131436225;
    public static final int resIdV3 = 2131438705;
    public static final int resIdV4 = 2131440518;
    public static final int resIdV5 = 2131440819;
    public static final int resIdV6 = 2131442123;
    public static final int resIdW = 2131429462;
    public static final int resIdW0 = 2131431187;
    public static final int resIdW1 = 2131433922;
    public static final int resIdW2 = 2131436288;
    public static final int resIdW3 = 2131438844;
    public static final int resIdW4 = 2131440526;
    public static final int resIdW5 = 2131440842;
    public static final int resIdW6 = 2131442124;
    public static final int resIdX = 2131429463;
    public static final int resIdX0 = 2131431188;
    public static final int resIdX1 = 2131433931;
    public static final int resIdX2 = 2131436334;
    public static final int resIdX3 = 2131438846;
    public static final int resIdX4 = 2131440530;
    /**
     * resIdX5 at 2131441004 is 162 above resIdW5 (2131440842), the largest step in the suffix-5
     * uppercase run.
     */
    public static final int resIdX5 = 2131441004;
    public static final int resIdX6 = 2131442125;
    public static final int resIdY = 2131429464;
    public static final int resIdY0 = 2131431189;
    public static final int resIdY1 = 2131433938;
    public static final int resIdY2 = 2131436467;
    public static final int resIdY3 = 2131438847;
    public static final int resIdY4 = 2131440531;
    public static final int resIdY5 = 2131441039;
    public static final int resIdY6 = 2131442126;
    /**
     * resIdZ ends the uppercase unsuffixed run; the next value in order is resIda0 = 2131429466,
     * one higher, where the suffix-0 lowercase run starts.
     */
    public static final int resIdZ = 2131429465;
    /**
     * By value, resIdZ0 (2131431264) is followed by resIda1 at 2131431515, a step of 251 across
     * the boundary between suffix 0 and suffix 1.
     */
    public static final int resIdZ0 = 2131431264;
    public static final int resIdZ1 = 2131433952;
    public static final int resIdZ2 = 2131436642;
    public static final int resIdZ3 = 2131439024;
    public static final int resIdZ4 = 2131440558;
    public static final int resIdZ5 = 2131441106;
    /**
     * resIdZ6, 2131442127, is followed by value by resIda7 at 2131442129, skipping 2131442128,
     * which no constant here uses.
     */
    public static final int resIdZ6 = 2131442127;
    /**
     * resIda, 2131427370, is the smallest constant in the class; resIdb sits 42 above it, and the
     * lowercase unsuffixed names rise from here to resIdz, 2131428791.
     */
    public static final int resIda = 2131427370;
    /**
     * resIda0 through resIdi0 are nine consecutive integers, 2131429466 to 2131429474, continuing
     * directly on from resIdZ.
     */
    public static final int resIda0 = 2131429466;
    public static final int resIda1 = 2131431515;
    public static final int resIda2 = 2131433953;
    public static final int resIda3 = 2131436645;
    public static final int resIda4 = 2131439107;
    public static final int resIda5 = 2131440562;
    public static final int resIda6 = 2131441107;
    /**
     * resIda7 opens the only suffix-7 group, which has just nine members, resIda7 to resIdi7;
     * letters j to z stop at suffix 6, and no uppercase letter has a suffix 7.
     */
    public static final int resIda7 = 2131442129;
    public static final int resIdb = 2131427412;
    public static final int resIdb0 = 2131429467;
    public static final int resIdb1 = 2131432020;
    public static final int resIdb2 = 2131433958;
    public static final int resIdb3 = 2131436646;
    public static final int resIdb4 = 2131439115;
    public static final int resIdb5 = 2131440563;
    public static final int resIdb6 = 2131441108;
    public static final int resIdb7 = 2131442130;
    public static final int resIdc = 2131427413;
    public static final int resIdc0 = 2131429468;
    public static final int resIdc1 = 2131432021;
    public static final int resIdc2 = 2131433962;
    public static final int resIdc3 = 2131436694;
    public static final int resIdc4 = 2131439295;
    public static final int resIdc5 = 2131440576;
    public static final int resIdc6 = 2131441111;
    public static final int resIdc7 = 2131442131;
    public static final int resIdd = 2131427447;
    public static final int resIdd0 = 2131429469;
    public static final int resIdd1 = 2131432023;
    public static final int resIdd2 = 2131433981;
    public static final int resIdd3 = 2131436714;
    public static final int resIdd4 = 2131439296;
    public static final int resIdd5 = 2131440577;
    public static final int resIdd6 = 2131441152;
    public static final int resIdd7 = 2131442132;
    /**
     * resIde, 2131427451, begins five consecutive integers that run through resIdi at 2131427455.
     */
    public static final int resIde = 2131427451;
    public static final int resIde0 = 2131429470;
    public static final int resIde1 = 2131432025;
    public static final int resIde2 = 2131433982;
    public static final int resIde3 = 2131436717;
    public static final int resIde4 = 2131439299;
    public static final int resIde5 = 2131440578;
    public static final int resIde6 = 2131441260;
    public static final int resIde7 = 2131442133;
    public static final int resIdf = 2131427452;
    public static final int resIdf0 = 2131429471;
    public static final int resIdf1 = 2131432026;
    public static final int resIdf2 = 2131433991;
    public static final int resIdf3 = 2131436803;
    public static final int resIdf4 = 2131439300;
    public static final int resIdf5 = 2131440579;
    public static final int resIdf6 = 2131441261;
    public static final int resIdf7 = 2131442134;
    public static final int resIdg = 2131427453;
    public static final int resIdg0 = 2131429472;
    public static final int resIdg1 = 2131432563;
    public static final int resIdg2 = 2131433993;
    public static final int resIdg3 = 2131436806;
    public static final int resIdg4 = 2131439301;
    public static final int resIdg5 = 2131440580;
    public static final int resIdg6 = 2131441262;
    public static final int resIdg7 = 2131442135;
    public static final int resIdh = 2131427454;
    public static final int resIdh0 = 2131429473;
    public static final int resIdh1 = 2131432679;
    public static final int resIdh2 = 2131433994;
    public static final int resIdh3 = 2131436836;
    public static final int resIdh4 = 2131439302;
    public static final int resIdh5 = 2131440584;
    public static final int resIdh6 = 2131441269;
    /**
     * resIdh7 (2131442232) is 97 above resIdg7 (2131442135), the first wide step in the suffix-7
     * group, whose earlier members a7 to g7 are consecutive integers.
     */
    public static final int resIdh7 = 2131442232;
    public static final int resIdi = 2131427455;
    public static final int resIdi0 = 2131429474;
    public static final int resIdi1 = 2131432680;
    public static final int resIdi2 = 2131433995;
    public static final int resIdi3 = 2131436990;
    public static final int resIdi4 = 2131439303;
    public static final int resIdi5 = 2131440602;
    public static final int resIdi6 = 2131441270;
    /**
     * resIdi7 = 2131442365 is the largest value in the class, 133 above resIdh7.
     */
    public static final int resIdi7 = 2131442365;
    /**
     * resIdj (2131427457) skips 2131427456 after resIdi (2131427455) and starts seven consecutive
     * integers through resIdp at 2131427463; from j onward each lowercase letter has suffixes only
     * up to 6.
     */
    public static final int resIdj = 2131427457;
    public static final int resIdj0 = 2131429487;
    public static final int resIdj1 = 2131432710;
    public static final int resIdj2 = 2131434013;
    public static final int resIdj3 = 2131437028;
    public static final int resIdj4 = 2131439445;
    public static final int resIdj5 = 2131440603;
    public static final int resIdj6 = 2131441271;
    public static final int resIdk = 2131427458;
    public static final int resIdk0 = 2131429552;
    public static final int resIdk1 = 2131432750;
    public static final int resIdk2 = 2131434014;
    public static final int resIdk3 = 2131437165;
    public static final int resIdk4 = 2131439612;
    public static final int resIdk5 = 2131440611;
    public static final int resIdk6 = 2131441287;
    public static final int resIdl = 2131427459;
    public static final int resIdl0 = 2131429553;
    public static final int resIdl1 = 2131432751;
    public static final int resIdl2 = 2131434024;
    public static final int resIdl3 = 2131437166;
    public static final int resIdl4 = 2131439623;
    public static final int resIdl5 = 2131440612;
    public static final int resIdl6 = 2131441288;
    public static final int resIdm = 2131427460;
    public static final int resIdm0 = 2131429554;
    public static final int resIdm1 = 2131432755;
    public static final int resIdm2 = 2131434028;
    public static final int resIdm3 = 2131437167;
    public static final int resIdm4 = 2131439733;
    public static final int resIdm5 = 2131440615;
    public static final int resIdm6 = 2131441292;
    public static final int resIdn = 2131427461;
    public static final int resIdn0 = 2131429557;
    public static final int resIdn1 = 2131432756;
    public static final int resIdn2 = 2131434029;
    public static final int resIdn3 = 2131437168;
    public static final int resIdn4 = 2131439770;
    public static final int resIdn5 = 2131440617;
    public static final int resIdn6 = 2131441293;
    public static final int resIdo = 2131427462;
    public static final int resIdo0 = 2131429559;
    public static final int resIdo1 = 2131432990;
    public static final int resIdo2 = 2131434040;
    public static final int resIdo3 = 2131437169;
    public static final int resIdo4 = 2131439794;
    public static final int resIdo5 = 2131440618;
    /**
     * resIdo6 (2131441334) opens an unbroken run of eighteen consecutive values through resIdF6
     * (2131441351), crossing from the lowercase suffix-6 names into the uppercase ones.
     */
    public static final int resIdo6 = 2131441334;
    public static final int resIdp = 2131427463;
    public static final int resIdp0 = 2131429562;
    public static final int resIdp1 = 2131433003;
    public static final int resIdp2 = 2131434053;
    public static final int resIdp3 = 2131437228;
    public static final int resIdp4 = 2131439917;
    public static final int resIdp5 = 2131440622;
    public static final int resIdp6 = 2131441335;
    /**
     * resIdq is 2131427507, 44 above resIdp, and resIdr jumps a further 658 to 2131428165, the
     * widest step among the lowercase unsuffixed names.
     */
    public static final int resIdq = 2131427507;
    public static final int resIdq0 = 2131429571;
    public static final int resIdq1 = 2131433004;
    public static final int resIdq2 = 2131434054;
    public static final int resIdq3 = 2131437275;
    public static final int resIdq4 = 2131439965;
    public static final int resIdq5 = 2131440628;
    public static final int resIdq6 = 2131441336;
    public static final int resIdr = 2131428165;
    public static final int resIdr0 = 2131429597;
    public static final int resIdr1 = 2131433025;
    public static final int resIdr2 = 2131434099;
    public static final int resIdr3 = 2131437682;
    public static final int resIdr4 = 2131439969;
    public static final int resIdr5 = 2131440636;
    public static final int resIdr6 = 2131441337;
    /**
     * resIds, 2131428449, is 284 above resIdr, and resIdt follows 25 higher at 2131428474.
     */
    public static final int resIds = 2131428449;
    public static final int resIds0 = 2131429653;
    public static final int resIds1 = 2131433164;
    public static final int resIds2 = 2131434257;
    public static final int resIds3 = 2131437744;
    public static final int resIds4 = 2131439978;
    public static final int resIds5 = 2131440643;
    public static final int resIds6 = 2131441338;
    public static final int resIdt = 2131428474;
    public static final int resIdt0 = 2131429654;
    public static final int resIdt1 = 2131433165;
    public static final int resIdt2 = 2131434276;
    public static final int resIdt3 = 2131437896;
    public static final int resIdt4 = 2131440134;
    public static final int resIdt5 = 2131440646;
    public static final int resIdt6 = 2131441339;
    public static final int resIdu = 2131428615;
    public static final int resIdu0 = 2131429655;
    public static final int resIdu1 = 2131433180;
    public static final int resIdu2 = 2131434288;
    public static final int resIdu3 = 2131437912;
    public static final int resIdu4 = 2131440144;
    public static final int resIdu5 = 2131440648;
    public static final int resIdu6 = 2131441340;
    /**
     * resIdv, resIdw and resIdx are the consecutive integers 2131428651 to 2131428653.
     */
    public static final int resIdv = 2131428651;
    public static final int resIdv0 = 2131429679;
    public static final int resIdv1 = 2131433186;
    public static final int resIdv2 = 2131434290;
    public static final int resIdv3 = 2131438009;
    public static final int resIdv4 = 2131440311;
    public static final int resIdv5 = 2131440652;
    public static final int resIdv6 = 2131441341;
    public static final int resIdw = 2131428652;
    public static final int resIdw0 = 2131429719;
    public static final int resIdw1 = 2131433213;
    public static final int resIdw2 = 2131434292;
    public static final int resIdw3 = 2131438010;
    public static final int resIdw4 = 2131440386;
    public static final int resIdw5 = 2131440653;
    public static final int resIdw6 = 2131441342;
    public static final int resIdx = 2131428653;
    /**
     * resIdx0 and resIdy0 are adjacent integers (2131429780 and 2131429781), and resIdz0 lies 8
     * above at 2131429789.
     */
    public static final int resIdx0 = 2131429780;
    public static final int resIdx1 = 2131433378;
    public static final int resIdx2 = 2131434294;
    public static final int resIdx3 = 2131438024;
    public static final int resIdx4 = 2131440387;
    public static final int resIdx5 = 2131440685;
    public static final int resIdx6 = 2131441343;
    public static final int resIdy = 2131428666;
    public static final int resIdy0 = 2131429781;
    public static final int resIdy1 = 2131433383;
    public static final int resIdy2 = 2131434372;
    public static final int resIdy3 = 2131438103;
    public static final int resIdy4 = 2131440388;
    public static final int resIdy5 = 2131440687;
    public static final int resIdy6 = 2131441344;
    /**
     * resIdz, 125 above resIdy (2131428666), is the largest lowercase unsuffixed value; resIdA
     * follows it by value 2 higher.
     */
    public static final int resIdz = 2131428791;
    public static final int resIdz0 = 2131429789;
    public static final int resIdz1 = 2131433384;
    public static final int resIdz2 = 2131434447;
    public static final int resIdz3 = 2131438151;
    public static final int resIdz4 = 2131440389;
    public static final int resIdz5 = 2131440699;
    /**
     * resIdz6 (2131441345) is directly followed by value by resIdA6, 2131441346, so a lowercase
     * and an uppercase constant can differ by only 1.
     */
    public static final int resIdz6 = 2131441345;

}
