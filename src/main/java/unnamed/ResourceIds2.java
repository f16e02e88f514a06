package unnamed;

/**
 * Holds only int constants, with no state or behaviour. Each field is static final with a literal
 * value, so javac copies that value into every class that reads it. After changing a value here,
 * recompile every user, or it keeps the old number.
 */
public final class ResourceIds2 {
   /**
    * The file groups fields by letter, uppercase letters first. Within one letter the value rises
    * with the suffix. For example, resIdA = 2131428263 is below resIdA0 = 2131431152, and resIdA5
    * = 2131441816 is the highest of that letter.
    */
   public static final int resIdA = 2131428263;
   /**
    * Values are ordered differently from the file. Read the names suffix-less first, then suffix 0
    * through 5. Within each suffix put a..z before A..Z. In that order every value is strictly
    * greater than the one before, so no two fields share a number.
    */
   public static final int resIdA0 = 2131431152;
   public static final int resIdA1 = 2131435318;
   public static final int resIdA2 = 2131437673;
   public static final int resIdA3 = 2131441701;
   public static final int resIdA4 = 2131441759;
   public static final int resIdA5 = 2131441816;
   /**
    * Neighbouring lines are not neighbouring values. resIdz = 2131428262 sits directly below
    * resIdA = 2131428263, and resIdZ = 2131429056 sits just below resIda0 = 2131429071.
    */
   public static final int resIdB = 2131428278;
   public static final int resIdB0 = 2131431161;
   public static final int resIdB1 = 2131435319;
   public static final int resIdB2 = 2131437739;
   public static final int resIdB3 = 2131441702;
   public static final int resIdB4 = 2131441760;
   public static final int resIdB5 = 2131441817;
   public static final int resIdC = 2131428299;
   public static final int resIdC0 = 2131431162;
   public static final int resIdC1 = 2131435320;
   public static final int resIdC2 = 2131437779;
   public static final int resIdC3 = 2131441703;
   public static final int resIdC4 = 2131441761;
   public static final int resIdC5 = 2131441818;
   public static final int resIdD = 2131428445;
   public static final int resIdD0 = 2131431163;
   public static final int resIdD1 = 2131435334;
   public static final int resIdD2 = 2131437780;
   public static final int resIdD3 = 2131441704;
   public static final int resIdD4 = 2131441762;
   public static final int resIdD5 = 2131441819;
   public static final int resIdE = 2131428459;
   public static final int resIdE0 = 2131431164;
   public static final int resIdE1 = 2131435335;
   public static final int resIdE2 = 2131437793;
   public static final int resIdE3 = 2131441705;
   public static final int resIdE4 = 2131441765;
   public static final int resIdE5 = 2131441820;
   public static final int resIdF = 2131428460;
   public static final int resIdF0 = 2131431176;
   public static final int resIdF1 = 2131435340;
   public static final int resIdF2 = 2131437842;
   public static final int resIdF3 = 2131441706;
   public static final int resIdF4 = 2131441766;
   public static final int resIdF5 = 2131441821;
   public static final int resIdG = 2131428485;
   public static final int resIdG0 = 2131431264;
   public static final int resIdG1 = 2131435341;
   public static final int resIdG2 = 2131437877;
   public static final int resIdG3 = 2131441707;
   public static final int resIdG4 = 2131441767;
   public static final int resIdG5 = 2131441822;
   public static final int resIdH = 2131428524;
   public static final int resIdH0 = 2131431415;
   public static final int resIdH1 = 2131435357;
   public static final int resIdH2 = 2131438112;
   public static final int resIdH3 = 2131441708;
   public static final int resIdH4 = 2131441768;
   public static final int resIdH5 = 2131441823;
   public static final int resIdI = 2131428545;
   public static final int resIdI0 = 2131431858;
   public static final int resIdI1 = 2131435361;
   public static final int resIdI2 = 2131438552;
   public static final int resIdI3 = 2131441709;
   public static final int resIdI4 = 2131441769;
   public static final int resIdI5 = 2131441824;
   public static final int resIdJ = 2131428546;
   public static final int resIdJ0 = 2131431880;
   public static final int resIdJ1 = 2131435364;
   public static final int resIdJ2 = 2131438839;
   public static final int resIdJ3 = 2131441710;
   public static final int resIdJ4 = 2131441770;
   public static final int resIdJ5 = 2131441825;
   public static final int resIdK = 2131428547;
   public static final int resIdK0 = 2131432459;
   public static final int resIdK1 = 2131435367;
   public static final int resIdK2 = 2131438854;
   public static final int resIdK3 = 2131441711;
   public static final int resIdK4 = 2131441771;
   public static final int resIdK5 = 2131441826;
   public static final int resIdL = 2131428548;
   public static final int resIdL0 = 2131432529;
   public static final int resIdL1 = 2131435374;
   public static final int resIdL2 = 2131438903;
   public static final int resIdL3 = 2131441712;
   public static final int resIdL4 = 2131441772;
   /**
    * From resIdA5 = 2131441816 to resIdK5 = 2131441826 the suffix-5 values step by exactly one.
    * resIdL5 = 2131441959 then jumps 133 higher, so the run is not contiguous past K5.
    */
   public static final int resIdL5 = 2131441959;
   public static final int resIdM = 2131428666;
   public static final int resIdM0 = 2131432530;
   public static final int resIdM1 = 2131435378;
   public static final int resIdM2 = 2131438936;
   public static final int resIdM3 = 2131441713;
   public static final int resIdM4 = 2131441773;
   public static final int resIdM5 = 2131441990;
   public static final int resIdN = 2131428704;
   public static final int resIdN0 = 2131432532;
   public static final int resIdN1 = 2131435379;
   public static final int resIdN2 = 2131439047;
   public static final int resIdN3 = 2131441714;
   public static final int resIdN4 = 2131441774;
   public static final int resIdN5 = 2131442168;
   public static final int resIdO = 2131428709;
   public static final int resIdO0 = 2131432533;
   public static final int resIdO1 = 2131435385;
   public static final int resIdO2 = 2131439117;
   public static final int resIdO3 = 2131441716;
   public static final int resIdO4 = 2131441775;
   public static final int resIdO5 = 2131442169;
   public static final int resIdP = 2131428773;
   public static final int resIdP0 = 2131432537;
   public static final int resIdP1 = 2131435397;
   public static final int resIdP2 = 2131439118;
   public static final int resIdP3 = 2131441717;
   public static final int resIdP4 = 2131441776;
   /**
    * resIdP5 = 2131442268 is the largest value in the class. The smallest is resIda = 2131427335,
    * so all values lie in a span of 14933, well inside the int range.
    */
   public static final int resIdP5 = 2131442268;
   public static final int resIdQ = 2131428775;
   public static final int resIdQ0 = 2131432563;
   public static final int resIdQ1 = 2131435413;
   public static final int resIdQ2 = 2131439208;
   public static final int resIdQ3 = 2131441718;
   public static final int resIdQ4 = 2131441777;
   /**
    * No resIdQ5 through resIdZ5 exist. Letters Q to Z stop at suffix 4, so the class has 354
    * fields rather than 364.
    */
   public static final int resIdR = 2131428819;
   public static final int resIdR0 = 2131433099;
   public static final int resIdR1 = 2131435440;
   public static final int resIdR2 = 2131439239;
   public static final int resIdR3 = 2131441719;
   public static final int resIdR4 = 2131441778;
   public static final int resIdS = 2131428826;
   public static final int resIdS0 = 2131433176;
   public static final int resIdS1 = 2131435468;
   public static final int resIdS2 = 2131439287;
   public static final int resIdS3 = 2131441720;
   public static final int resIdS4 = 2131441779;
   public static final int resIdT = 2131428827;
   public static final int resIdT0 = 2131433185;
   public static final int resIdT1 = 2131435471;
   public static final int resIdT2 = 2131439294;
   public static final int resIdT3 = 2131441721;
   public static final int resIdT4 = 2131441780;
   public static final int resIdU = 2131428828;
   public static final int resIdU0 = 2131433213;
   public static final int resIdU1 = 2131435856;
   public static final int resIdU2 = 2131439298;
   public static final int resIdU3 = 2131441722;
   public static final int resIdU4 = 2131441781;
   public static final int resIdV = 2131429005;
   public static final int resIdV0 = 2131433398;
   public static final int resIdV1 = 2131435858;
   public static final int resIdV2 = 2131439306;
   public static final int resIdV3 = 2131441723;
   public static final int resIdV4 = 2131441782;
   public static final int resIdW = 2131429045;
   public static final int resIdW0 = 2131433486;
   public static final int resIdW1 = 2131435859;
   public static final int resIdW2 = 2131439312;
   public static final int resIdW3 = 2131441724;
   public static final int resIdW4 = 2131441784;
   public static final int resIdX = 2131429051;
   public static final int resIdX0 = 2131433487;
   public static final int resIdX1 = 2131435860;
   public static final int resIdX2 = 2131439313;
   public static final int resIdX3 = 2131441725;
   public static final int resIdX4 = 2131441785;
   public static final int resIdY = 2131429055;
   public static final int resIdY0 = 2131433504;
   public static final int resIdY1 = 2131435867;
   public static final int resIdY2 = 2131439369;
   public static final int resIdY3 = 2131441729;
   public static final int resIdY4 = 2131441787;
   public static final int resIdZ = 2131429056;
   public static final int resIdZ0 = 2131433515;
   public static final int resIdZ1 = 2131435869;
   public static final int resIdZ2 = 2131439370;
   public static final int resIdZ3 = 2131441730;
   public static final int resIdZ4 = 2131441788;
   /**
    * The lowercase letters come after the uppercase ones in the file, but their values are lower.
    * resIda = 2131427335 is below every uppercase field of the same suffix.
    */
   public static final int resIda = 2131427335;
   /**
    * The same ordering holds here: resIda0 = 2131429071 is the first suffix-0 value and follows
    * straight after resIdZ = 2131429056.
    */
   public static final int resIda0 = 2131429071;
   public static final int resIda1 = 2131433567;
   public static final int resIda2 = 2131436183;
   public static final int resIda3 = 2131439473;
   public static final int resIda4 = 2131441731;
   public static final int resIda5 = 2131441789;
   public static final int resIdb = 2131427337;
   public static final int resIdb0 = 2131429086;
   public static final int resIdb1 = 2131433568;
   public static final int resIdb2 = 2131436184;
   public static final int resIdb3 = 2131439483;
   public static final int resIdb4 = 2131441732;
   public static final int resIdb5 = 2131441791;
   public static final int resIdc = 2131427344;
   public static final int resIdc0 = 2131429415;
   public static final int resIdc1 = 2131433660;
   public static final int resIdc2 = 2131436218;
   public static final int resIdc3 = 2131439629;
   public static final int resIdc4 = 2131441733;
   public static final int resIdc5 = 2131441792;
   public static final int resIdd = 2131427369;
   public static final int resIdd0 = 2131429417;
   public static final int resIdd1 = 2131433667;
   public static final int resIdd2 = 2131436226;
   public static final int resIdd3 = 2131439630;
   public static final int resIdd4 = 2131441734;
   public static final int resIdd5 = 2131441793;
   public static final int resIde = 2131427543;
   public static final int resIde0 = 2131429418;
   public static final int resIde1 = 2131433672;
   public static final int resIde2 = 2131436404;
   public static final int resIde3 = 2131439639;
   public static final int resIde4 = 2131441735;
   public static final int resIde5 = 2131441794;
   public static final int resIdf = 2131427555;
   public static final int resIdf0 = 2131429419;
   public static final int resIdf1 = 2131434122;
   public static final int resIdf2 = 2131436588;
   public static final int resIdf3 = 2131439799;
   public static final int resIdf4 = 2131441736;
   public static final int resIdf5 = 2131441795;
   public static final int resIdg = 2131427742;
   public static final int resIdg0 = 2131429420;
   public static final int resIdg1 = 2131434187;
   public static final int resIdg2 = 2131436651;
   public static final int resIdg3 = 2131439889;
   public static final int resIdg4 = 2131441737;
   public static final int resIdg5 = 2131441796;
   public static final int resIdh = 2131428086;
   public static final int resIdh0 = 2131429618;
   public static final int resIdh1 = 2131434509;
   public static final int resIdh2 = 2131436934;
   public static final int resIdh3 = 2131439902;
   public static final int resIdh4 = 2131441738;
   public static final int resIdh5 = 2131441797;
   public static final int resIdi = 2131428104;
   public static final int resIdi0 = 2131429883;
   public static final int resIdi1 = 2131434763;
   public static final int resIdi2 = 2131436995;
   public static final int resIdi3 = 2131439910;
   public static final int resIdi4 = 2131441739;
   public static final int resIdi5 = 2131441798;
   public static final int resIdj = 2131428105;
   public static final int resIdj0 = 2131429884;
   public static final int resIdj1 = 2131435105;
   public static final int resIdj2 = 2131437196;
   public static final int resIdj3 = 2131439965;
   public static final int resIdj4 = 2131441740;
   public static final int resIdj5 = 2131441799;
   public static final int resIdk = 2131428106;
   public static final int resIdk0 = 2131430048;
   public static final int resIdk1 = 2131435108;
   public static final int resIdk2 = 2131437318;
   public static final int resIdk3 = 2131440135;
   public static final int resIdk4 = 2131441741;
   public static final int resIdk5 = 2131441800;
   public static final int resIdl = 2131428107;
   public static final int resIdl0 = 2131430056;
   public static final int resIdl1 = 2131435150;
   public static final int resIdl2 = 2131437320;
   public static final int resIdl3 = 2131440136;
   public static final int resIdl4 = 2131441742;
   public static final int resIdl5 = 2131441801;
   public static final int resIdm = 2131428108;
   public static final int resIdm0 = 2131430382;
   public static final int resIdm1 = 2131435151;
   public static final int resIdm2 = 2131437321;
   public static final int resIdm3 = 2131440144;
   public static final int resIdm4 = 2131441743;
   public static final int resIdm5 = 2131441802;
   public static final int resIdn = 2131428139;
   public static final int resIdn0 = 2131430431;
   public static final int resIdn1 = 2131435222;
   public static final int resIdn2 = 2131437322;
   public static final int resIdn3 = 2131440241;
   public static final int resIdn4 = 2131441744;
   public static final int resIdn5 = 2131441803;
   public static final int resIdo = 2131428191;
   public static final int resIdo0 = 2131430506;
   public static final int resIdo1 = 2131435223;
   public static final int resIdo2 = 2131437323;
   public static final int resIdo3 = 2131440294;
   public static final int resIdo4 = 2131441746;
   public static final int resIdo5 = 2131441804;
   public static final int resIdp = 2131428195;
   public static final int resIdp0 = 2131430511;
   public static final int resIdp1 = 2131435242;
   public static final int resIdp2 = 2131437349;
   public static final int resIdp3 = 2131440330;
   public static final int resIdp4 = 2131441747;
   public static final int resIdp5 = 2131441805;
   public static final int resIdq = 2131428196;
   public static final int resIdq0 = 2131430562;
   public static final int resIdq1 = 2131435271;
   public static final int resIdq2 = 2131437350;
   public static final int resIdq3 = 2131440918;
   public static final int resIdq4 = 2131441748;
   public static final int resIdq5 = 2131441806;
   public static final int resIdr = 2131428198;
   public static final int resIdr0 = 2131430582;
   public static final int resIdr1 = 2131435272;
   public static final int resIdr2 = 2131437371;
   public static final int resIdr3 = 2131440953;
   public static final int resIdr4 = 2131441749;
   public static final int resIdr5 = 2131441807;
   public static final int resIds = 2131428253;
   public static final int resIds0 = 2131430583;
   public static final int resIds1 = 2131435288;
   public static final int resIds2 = 2131437372;
   public static final int resIds3 = 2131440981;
   public static final int resIds4 = 2131441751;
   public static final int resIds5 = 2131441808;
   public static final int resIdt = 2131428254;
   public static final int resIdt0 = 2131430668;
   public static final int resIdt1 = 2131435300;
   public static final int resIdt2 = 2131437374;
   public static final int resIdt3 = 2131441035;
   public static final int resIdt4 = 2131441752;
   public static final int resIdt5 = 2131441809;
   public static final int resIdu = 2131428255;
   public static final int resIdu0 = 2131430669;
   public static final int resIdu1 = 2131435301;
   public static final int resIdu2 = 2131437375;
   public static final int resIdu3 = 2131441429;
   public static final int resIdu4 = 2131441753;
   public static final int resIdu5 = 2131441810;
   public static final int resIdv = 2131428256;
   public static final int resIdv0 = 2131430670;
   public static final int resIdv1 = 2131435306;
   public static final int resIdv2 = 2131437377;
   public static final int resIdv3 = 2131441431;
   public static final int resIdv4 = 2131441754;
   public static final int resIdv5 = 2131441811;
   public static final int resIdw = 2131428258;
   public static final int resIdw0 = 2131430904;
   public static final int resIdw1 = 2131435309;
   public static final int resIdw2 = 2131437378;
   public static final int resIdw3 = 2131441439;
   public static final int resIdw4 = 2131441755;
   public static final int resIdw5 = 2131441812;
   public static final int resIdx = 2131428259;
   public static final int resIdx0 = 2131430987;
   public static final int resIdx1 = 2131435310;
   public static final int resIdx2 = 2131437386;
   public static final int resIdx3 = 2131441445;
   public static final int resIdx4 = 2131441756;
   public static final int resIdx5 = 2131441813;
   public static final int resIdy = 2131428260;
   public static final int resIdy0 = 2131431011;
   public static final int resIdy1 = 2131435316;
   public static final int resIdy2 = 2131437388;
   public static final int resIdy3 = 2131441458;
   public static final int resIdy4 = 2131441757;
   public static final int resIdy5 = 2131441814;
   public static final int resIdz = 2131428262;
   public static final int resIdz0 = 2131431151;
   public static final int resIdz1 = 2131435317;
   public static final int resIdz2 = 2131437389;
   public static final int resIdz3 = 2131441700;
   public static final int resIdz4 = 2131441758;
   /**
    * resIdz5 = 2131441815 is one below resIdA5 = 2131441816, again joining the lowercase run to
    * the uppercase one.
    */
   public static final int resIdz5 = 2131441815;
}
