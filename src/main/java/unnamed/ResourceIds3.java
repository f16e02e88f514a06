/*
 * Holds 449 named int constants and no behaviour: 215 upper-case names (resIdA through resIdZ,
 * each with suffixes 0 to 6, plus suffix 7 for A through G only) and 234 lower-case names
 * (resIdLowerA through resIdLowerZ, each with suffixes 0 to 7). Every field is public, static and
 * final with a literal initializer, so each is a compile-time constant that other code reads
 * directly by name. Nothing in the class computes, checks or looks up these values at run time,
 * and no field is defined in terms of another, so each line can be read on its own.
 */
package unnamed;

/**
 * Declared final, so it cannot be subclassed; it declares no constructor, so Java supplies a
 * default public one, and an instance would carry no state because every field is static. Because
 * the fields are constant variables, javac copies their values into each class that reads them, so
 * editing a value here changes nothing in an already compiled caller until that caller is rebuilt
 * as well. Renaming or removing a field breaks any source that refers to it by name at compile
 * time.
 */
public final class ResourceIds3 {
    /**
     * Each bare upper-case name is below its own numbered ones, and within a letter the values
     * keep rising with the suffix: resIdA is 2131236380, resIdA0 is 2131236510 and the A series
     * climbs to resIdA7. The bare upper-case series A through Z itself rises from 2131236380 to
     * 2131236483 with uneven gaps, for example 2131236393 for D jumping to 2131236415 for E, so
     * neighbouring names are not always neighbouring numbers.
     */
    public static final int resIdA = 2131236380;
    /**
     * Sorting all 449 values gives one strict order with no ties, so no two fields share a value:
     * first the bare lower-case series, then the bare upper-case series, then for each suffix from
     * 0 to 7 the lower-case series followed by the upper-case one. For suffix 0, resIdLowerA0
     * through resIdLowerZ0 run one by one from 2131236484 to 2131236509, and resIdA0 through
     * resIdZ0 continue one by one from 2131236510 to 2131236535.
     */
    public static final int resIdA0 = 2131236510;
    /**
     * Suffix 1 shows the same hand-over between cases: resIdLowerZ1 is 2131236582 and resIdA1 is
     * the next integer, 2131236583, while resIdZ1 at 2131236612 is directly followed by
     * resIdLowerA2 at 2131236613, which opens the suffix-2 lower-case series.
     */
    public static final int resIdA1 = 2131236583;
    /**
     * Unlike suffix 0, the suffix-2 upper-case values are not contiguous: they run 2131236676 to
     * 2131236687 for A through L, then skip to 2131236692 for M and 2131236698 for O, so the
     * difference between two ids says nothing fixed about how many names lie between them.
     */
    public static final int resIdA2 = 2131236676;
    public static final int resIdA3 = 2131236774;
    public static final int resIdA4 = 2131236874;
    public static final int resIdA5 = 2131236987;
    public static final int resIdA6 = 2131237125;
    /**
     * resIdA7 is 2131238326, far above resIdA6 at 2131237125, a step of 1201. Among the upper-case
     * names suffix 7 exists only for A through G, so resIdH7 and later letters are not declared
     * and a reference to them does not compile.
     */
    public static final int resIdA7 = 2131238326;
    public static final int resIdB = 2131236391;
    public static final int resIdB0 = 2131236511;
    public static final int resIdB1 = 2131236584;
    public static final int resIdB2 = 2131236677;
    public static final int resIdB3 = 2131236775;
    public static final int resIdB4 = 2131236875;
    public static final int resIdB5 = 2131236988;
    public static final int resIdB6 = 2131237133;
    /**
     * The upper-case suffix-7 values spread widely: 2131238326 for A7, 2131239279 here and
     * 2131241926 for G7, the largest value in the class. The whole set therefore spans from
     * 2131231433 at resIdLowerA to 2131241926, a range of 10493 that stays far below the int
     * maximum of 2147483647.
     */
    public static final int resIdB7 = 2131239279;
    public static final int resIdC = 2131236392;
    public static final int resIdC0 = 2131236512;
    public static final int resIdC1 = 2131236585;
    public static final int resIdC2 = 2131236678;
    public static final int resIdC3 = 2131236776;
    public static final int resIdC4 = 2131236876;
    public static final int resIdC5 = 2131236989;
    public static final int resIdC6 = 2131237134;
    public static final int resIdC7 = 2131239344;
    public static final int resIdD = 2131236393;
    public static final int resIdD0 = 2131236513;
    public static final int resIdD1 = 2131236586;
    public static final int resIdD2 = 2131236679;
    public static final int resIdD3 = 2131236777;
    public static final int resIdD4 = 2131236877;
    public static final int resIdD5 = 2131236990;
    public static final int resIdD6 = 2131237135;
    public static final int resIdD7 = 2131239345;
    public static final int resIdE = 2131236415;
    public static final int resIdE0 = 2131236514;
    public static final int resIdE1 = 2131236587;
    public static final int resIdE2 = 2131236680;
    public static final int resIdE3 = 2131236778;
    public static final int resIdE4 = 2131236878;
    public static final int resIdE5 = 2131236991;
    public static final int resIdE6 = 2131237136;
    public static final int resIdE7 = 2131239368;
    public static final int resIdF = 2131236416;
    public static final int resIdF0 = 2131236515;
    public static final int resIdF1 = 2131236591;
    public static final int resIdF2 = 2131236681;
    public static final int resIdF3 = 2131236779;
    public static final int resIdF4 = 2131236879;
    public static final int resIdF5 = 2131236992;
    public static final int resIdF6 = 2131237138;
    /**
     * resIdF7 and resIdG7 differ by one, 2131241925 and 2131241926, as resIdC7 and resIdD7 do at
     * 2131239344 and 2131239345; these are the only two adjacent pairs among the seven upper-case
     * suffix-7 values, and the step from E7 at 2131239368 to F7 is 2557.
     */
    public static final int resIdF7 = 2131241925;
    public static final int resIdG = 2131236417;
    public static final int resIdG0 = 2131236516;
    public static final int resIdG1 = 2131236592;
    public static final int resIdG2 = 2131236682;
    public static final int resIdG3 = 2131236784;
    public static final int resIdG4 = 2131236880;
    public static final int resIdG5 = 2131236993;
    public static final int resIdG6 = 2131237139;
    public static final int resIdG7 = 2131241926;
    /**
     * From H onward each upper-case letter has eight constants instead of nine, the bare name and
     * suffixes 0 to 6; the file keeps listing letter by letter with suffixes ascending, and within
     * each letter the values still rise.
     */
    public static final int resIdH = 2131236418;
    public static final int resIdH0 = 2131236517;
    public static final int resIdH1 = 2131236593;
    public static final int resIdH2 = 2131236683;
    public static final int resIdH3 = 2131236787;
    public static final int resIdH4 = 2131236881;
    public static final int resIdH5 = 2131236994;
    public static final int resIdH6 = 2131237140;
    public static final int resIdI = 2131236419;
    public static final int resIdI0 = 2131236518;
    public static final int resIdI1 = 2131236594;
    public static final int resIdI2 = 2131236684;
    public static final int resIdI3 = 2131236788;
    public static final int resIdI4 = 2131236882;
    public static final int resIdI5 = 2131236995;
    public static final int resIdI6 = 2131237141;
    public static final int resIdJ = 2131236420;
    public static final int resIdJ0 = 2131236519;
    public static final int resIdJ1 = 2131236595;
    public static final int resIdJ2 = 2131236685;
    public static final int resIdJ3 = 2131236790;
    public static final int resIdJ4 = 2131236883;
    public static final int resIdJ5 = 2131236996;
    public static final int resIdJ6 = 2131237143;
    public static final int resIdK = 2131236437;
    public static final int resIdK0 = 2131236520;
    public static final int resIdK1 = 2131236596;
    public static final int resIdK2 = 2131236686;
    public static final int resIdK3 = 2131236793;
    public static final int resIdK4 = 2131236884;
    public static final int resIdK5 = 2131236997;
    public static final int resIdK6 = 2131237146;
    public static final int resIdL = 2131236438;
    public static final int resIdL0 = 2131236521;
    public static final int resIdL1 = 2131236597;
    public static final int resIdL2 = 2131236687;
    public static final int resIdL3 = 2131236795;
    public static final int resIdL4 = 2131236885;
    public static final int resIdL5 = 2131236998;
    public static final int resIdL6 = 2131237153;
    public static final int resIdM = 2131236447;
    public static final int resIdM0 = 2131236522;
    public static final int resIdM1 = 2131236599;
    public static final int resIdM2 = 2131236692;
    public static final int resIdM3 = 2131236796;
    public static final int resIdM4 = 2131236886;
    public static final int resIdM5 = 2131236999;
    public static final int resIdM6 = 2131237154;
    public static final int resIdN = 2131236459;
    public static final int resIdN0 = 2131236523;
    public static final int resIdN1 = 2131236600;
    public static final int resIdN2 = 2131236693;
    public static final int resIdN3 = 2131236797;
    public static final int resIdN4 = 2131236887;
    /**
     * resIdN5 sits at 2131237000, between resIdM5 at 2131236999 and resIdO5 at 2131237001; the
     * upper-case suffix-5 values are consecutive from A5 through S5, 2131236987 to 2131237005,
     * then spread out through 2131237009 for T5 to 2131237026 for Z5.
     */
    public static final int resIdN5 = 2131237000;
    public static final int resIdN6 = 2131237155;
    public static final int resIdO = 2131236469;
    public static final int resIdO0 = 2131236524;
    public static final int resIdO1 = 2131236601;
    public static final int resIdO2 = 2131236698;
    public static final int resIdO3 = 2131236798;
    public static final int resIdO4 = 2131236902;
    public static final int resIdO5 = 2131237001;
    public static final int resIdO6 = 2131237156;
    public static final int resIdP = 2131236470;
    public static final int resIdP0 = 2131236525;
    public static final int resIdP1 = 2131236602;
    public static final int resIdP2 = 2131236699;
    public static final int resIdP3 = 2131236799;
    public static final int resIdP4 = 2131236903;
    public static final int resIdP5 = 2131237002;
    public static final int resIdP6 = 2131237157;
    public static final int resIdQ = 2131236471;
    public static final int resIdQ0 = 2131236526;
    public static final int resIdQ1 = 2131236603;
    public static final int resIdQ2 = 2131236700;
    public static final int resIdQ3 = 2131236800;
    public static final int resIdQ4 = 2131236904;
    public static final int resIdQ5 = 2131237003;
    public static final int resIdQ6 = 2131237159;
    public static final int resIdR = 2131236474;
    public static final int resIdR0 = 2131236527;
    public static final int resIdR1 = 2131236604;
    public static final int resIdR2 = 2131236701;
    public static final int resIdR3 = 2131236801;
    public static final int resIdR4 = 2131236907;
    public static final int resIdR5 = 2131237004;
    public static final int resIdR6 = 2131237160;
    public static final int resIdS = 2131236475;
    public static final int resIdS0 = 2131236528;
    public static final int resIdS1 = 2131236605;
    public static final int resIdS2 = 2131236702;
    public static final int resIdS3 = 2131236802;
    public static final int resIdS4 = 2131236911;
    public static final int resIdS5 = 2131237005;
    public static final int resIdS6 = 2131237163;
    public static final int resIdT = 2131236476;
    public static final int resIdT0 = 2131236529;
    public static final int resIdT1 = 2131236606;
    public static final int resIdT2 = 2131236703;
    public static final int resIdT3 = 2131236803;
    public static final int resIdT4 = 2131236913;
    public static final int resIdT5 = 2131237009;
    public static final int resIdT6 = 2131237170;
    public static final int resIdU = 2131236477;
    public static final int resIdU0 = 2131236530;
    public static final int resIdU1 = 2131236607;
    public static final int resIdU2 = 2131236704;
    public static final int resIdU3 = 2131236804;
    public static final int resIdU4 = 2131236927;
    public static final int resIdU5 = 2131237010;
    public static final int resIdU6 = 2131237174;
    public static final int resIdV = 2131236478;
    public static final int resIdV0 = 2131236531;
    public static final int resIdV1 = 2131236608;
    public static final int resIdV2 = 2131236705;
    public static final int resIdV3 = 2131236805;
    public static final int resIdV4 = 2131236928;
    public static final int resIdV5 = 2131237012;
    public static final int resIdV6 = 2131237184;
    public static final int resIdW = 2131236480;
    public static final int resIdW0 = 2131236532;
    public static final int resIdW1 = 2131236609;
    public static final int resIdW2 = 2131236708;
    public static final int resIdW3 = 2131236806;
    public static final int resIdW4 = 2131236929;
    public static final int resIdW5 = 2131237022;
    public static final int resIdW6 = 2131237199;
    public static final int resIdX = 2131236481;
    public static final int resIdX0 = 2131236533;
    public static final int resIdX1 = 2131236610;
    public static final int resIdX2 = 2131236709;
    public static final int resIdX3 = 2131236810;
    public static final int resIdX4 = 2131236931;
    public static final int resIdX5 = 2131237024;
    public static final int resIdX6 = 2131237200;
    public static final int resIdY = 2131236482;
    public static final int resIdY0 = 2131236534;
    public static final int resIdY1 = 2131236611;
    public static final int resIdY2 = 2131236710;
    public static final int resIdY3 = 2131236817;
    public static final int resIdY4 = 2131236932;
    public static final int resIdY5 = 2131237025;
    public static final int resIdY6 = 2131237201;
    public static final int resIdZ = 2131236483;
    public static final int resIdZ0 = 2131236535;
    public static final int resIdZ1 = 2131236612;
    public static final int resIdZ2 = 2131236711;
    public static final int resIdZ3 = 2131236818;
    public static final int resIdZ4 = 2131236933;
    public static final int resIdZ5 = 2131237026;
    public static final int resIdZ6 = 2131237207;
    /**
     * The lower-case block comes after the upper-case one in the file, yet its bare values are the
     * smallest in the class: resIdLowerA is 2131231433 and the series climbs through 2131231599,
     * 2131232256, 2131233217 and 2131235543 before settling into small steps from resIdLowerF at
     * 2131236295. resIdLowerZ at 2131236367 is still below resIdA at 2131236380.
     */
    public static final int resIdLowerA = 2131231433;
    /**
     * resIdLowerA0 is 2131236484, one above resIdZ at 2131236483, so the lower-case suffix-0
     * series starts right after the last bare upper-case value and ends at resIdLowerZ0, one below
     * resIdA0.
     */
    public static final int resIdLowerA0 = 2131236484;
    public static final int resIdLowerA1 = 2131236536;
    public static final int resIdLowerA2 = 2131236613;
    public static final int resIdLowerA3 = 2131236712;
    public static final int resIdLowerA4 = 2131236820;
    public static final int resIdLowerA5 = 2131236935;
    public static final int resIdLowerA6 = 2131237032;
    /**
     * Every lower-case letter, unlike most upper-case ones, has a suffix-7 constant; these 26
     * values start at 2131237219, above resIdZ6 at 2131237207, and rise in small steps through
     * resIdLowerW7 at 2131237261 before larger jumps for the last three letters.
     */
    public static final int resIdLowerA7 = 2131237219;
    public static final int resIdLowerB = 2131231599;
    public static final int resIdLowerB0 = 2131236485;
    public static final int resIdLowerB1 = 2131236537;
    public static final int resIdLowerB2 = 2131236615;
    public static final int resIdLowerB3 = 2131236713;
    public static final int resIdLowerB4 = 2131236823;
    public static final int resIdLowerB5 = 2131236936;
    public static final int resIdLowerB6 = 2131237033;
    public static final int resIdLowerB7 = 2131237220;
    public static final int resIdLowerC = 2131232256;
    public static final int resIdLowerC0 = 2131236486;
    public static final int resIdLowerC1 = 2131236540;
    public static final int resIdLowerC2 = 2131236616;
    public static final int resIdLowerC3 = 2131236714;
    public static final int resIdLowerC4 = 2131236824;
    public static final int resIdLowerC5 = 2131236937;
    public static final int resIdLowerC6 = 2131237035;
    public static final int resIdLowerC7 = 2131237222;
    public static final int resIdLowerD = 2131233217;
    public static final int resIdLowerD0 = 2131236487;
    public static final int resIdLowerD1 = 2131236541;
    public static final int resIdLowerD2 = 2131236617;
    public static final int resIdLowerD3 = 2131236715;
    public static final int resIdLowerD4 = 2131236825;
    public static final int resIdLowerD5 = 2131236940;
    public static final int resIdLowerD6 = 2131237036;
    public static final int resIdLowerD7 = 2131237226;
    public static final int resIdLowerE = 2131235543;
    public static final int resIdLowerE0 = 2131236488;
    public static final int resIdLowerE1 = 2131236543;
    public static final int resIdLowerE2 = 2131236618;
    public static final int resIdLowerE3 = 2131236716;
    public static final int resIdLowerE4 = 2131236826;
    public static final int resIdLowerE5 = 2131236944;
    public static final int resIdLowerE6 = 2131237037;
    public static final int resIdLowerE7 = 2131237227;
    public static final int resIdLowerF = 2131236295;
    public static final int resIdLowerF0 = 2131236489;
    public static final int resIdLowerF1 = 2131236544;
    public static final int resIdLowerF2 = 2131236619;
    public static final int resIdLowerF3 = 2131236717;
    public static final int resIdLowerF4 = 2131236827;
    public static final int resIdLowerF5 = 2131236949;
    public static final int resIdLowerF6 = 2131237039;
    public static final int resIdLowerF7 = 2131237228;
    public static final int resIdLowerG = 2131236302;
    public static final int resIdLowerG0 = 2131236490;
    public static final int resIdLowerG1 = 2131236545;
    public static final int resIdLowerG2 = 2131236620;
    public static final int resIdLowerG3 = 2131236718;
    public static final int resIdLowerG4 = 2131236828;
    public static final int resIdLowerG5 = 2131236950;
    public static final int resIdLowerG6 = 2131237054;
    public static final int resIdLowerG7 = 2131237229;
    public static final int resIdLowerH = 2131236303;
    public static final int resIdLowerH0 = 2131236491;
    public static final int resIdLowerH1 = 2131236546;
    public static final int resIdLowerH2 = 2131236621;
    public static final int resIdLowerH3 = 2131236719;
    public static final int resIdLowerH4 = 2131236837;
    public static final int resIdLowerH5 = 2131236951;
    public static final int resIdLowerH6 = 2131237055;
    public static final int resIdLowerH7 = 2131237234;
    public static final int resIdLowerI = 2131236309;
    public static final int resIdLowerI0 = 2131236492;
    public static final int resIdLowerI1 = 2131236547;
    public static final int resIdLowerI2 = 2131236622;
    /**
     * Lower-case suffix-3 values step unevenly, for example 2131236719 for H3, 2131236722 for I3
     * and then 2131236742 for J3, a gap of 20, so a value cannot be found from its letter by
     * adding a fixed offset.
     */
    public static final int resIdLowerI3 = 2131236722;
    public static final int resIdLowerI4 = 2131236838;
    public static final int resIdLowerI5 = 2131236952;
    public static final int resIdLowerI6 = 2131237057;
    public static final int resIdLowerI7 = 2131237235;
    public static final int resIdLowerJ = 2131236318;
    public static final int resIdLowerJ0 = 2131236493;
    public static final int resIdLowerJ1 = 2131236548;
    public static final int resIdLowerJ2 = 2131236623;
    public static final int resIdLowerJ3 = 2131236742;
    public static final int resIdLowerJ4 = 2131236844;
    public static final int resIdLowerJ5 = 2131236953;
    public static final int resIdLowerJ6 = 2131237058;
    public static final int resIdLowerJ7 = 2131237236;
    public static final int resIdLowerK = 2131236319;
    public static final int resIdLowerK0 = 2131236494;
    public static final int resIdLowerK1 = 2131236549;
    public static final int resIdLowerK2 = 2131236626;
    public static final int resIdLowerK3 = 2131236750;
    public static final int resIdLowerK4 = 2131236847;
    public static final int resIdLowerK5 = 2131236954;
    public static final int resIdLowerK6 = 2131237065;
    public static final int resIdLowerK7 = 2131237237;
    public static final int resIdLowerL = 2131236320;
    public static final int resIdLowerL0 = 2131236495;
    public static final int resIdLowerL1 = 2131236551;
    public static final int resIdLowerL2 = 2131236628;
    public static final int resIdLowerL3 = 2131236751;
    public static final int resIdLowerL4 = 2131236848;
    public static final int resIdLowerL5 = 2131236961;
    public static final int resIdLowerL6 = 2131237070;
    public static final int resIdLowerL7 = 2131237243;
    public static final int resIdLowerM = 2131236321;
    public static final int resIdLowerM0 = 2131236496;
    public static final int resIdLowerM1 = 2131236553;
    public static final int resIdLowerM2 = 2131236632;
    public static final int resIdLowerM3 = 2131236752;
    public static final int resIdLowerM4 = 2131236852;
    public static final int resIdLowerM5 = 2131236962;
    public static final int resIdLowerM6 = 2131237071;
    public static final int resIdLowerM7 = 2131237244;
    public static final int resIdLowerN = 2131236322;
    public static final int resIdLowerN0 = 2131236497;
    public static final int resIdLowerN1 = 2131236554;
    public static final int resIdLowerN2 = 2131236636;
    public static final int resIdLowerN3 = 2131236753;
    public static final int resIdLowerN4 = 2131236857;
    public static final int resIdLowerN5 = 2131236971;
    public static final int resIdLowerN6 = 2131237077;
    public static final int resIdLowerN7 = 2131237245;
    public static final int resIdLowerO = 2131236323;
    public static final int resIdLowerO0 = 2131236498;
    public static final int resIdLowerO1 = 2131236555;
    public static final int resIdLowerO2 = 2131236638;
    public static final int resIdLowerO3 = 2131236754;
    public static final int resIdLowerO4 = 2131236860;
    public static final int resIdLowerO5 = 2131236975;
    public static final int resIdLowerO6 = 2131237085;
    public static final int resIdLowerO7 = 2131237249;
    public static final int resIdLowerP = 2131236324;
    public static final int resIdLowerP0 = 2131236499;
    public static final int resIdLowerP1 = 2131236557;
    public static final int resIdLowerP2 = 2131236641;
    public static final int resIdLowerP3 = 2131236755;
    public static final int resIdLowerP4 = 2131236863;
    public static final int resIdLowerP5 = 2131236976;
    public static final int resIdLowerP6 = 2131237087;
    public static final int resIdLowerP7 = 2131237253;
    public static final int resIdLowerQ = 2131236325;
    public static final int resIdLowerQ0 = 2131236500;
    public static final int resIdLowerQ1 = 2131236558;
    public static final int resIdLowerQ2 = 2131236647;
    public static final int resIdLowerQ3 = 2131236756;
    public static final int resIdLowerQ4 = 2131236864;
    public static final int resIdLowerQ5 = 2131236977;
    public static final int resIdLowerQ6 = 2131237091;
    public static final int resIdLowerQ7 = 2131237255;
    public static final int resIdLowerR = 2131236326;
    public static final int resIdLowerR0 = 2131236501;
    public static final int resIdLowerR1 = 2131236559;
    public static final int resIdLowerR2 = 2131236648;
    public static final int resIdLowerR3 = 2131236757;
    public static final int resIdLowerR4 = 2131236865;
    public static final int resIdLowerR5 = 2131236978;
    public static final int resIdLowerR6 = 2131237095;
    public static final int resIdLowerR7 = 2131237256;
    public static final int resIdLowerS = 2131236327;
    public static final int resIdLowerS0 = 2131236502;
    public static final int resIdLowerS1 = 2131236561;
    public static final int resIdLowerS2 = 2131236650;
    public static final int resIdLowerS3 = 2131236759;
    public static final int resIdLowerS4 = 2131236866;
    public static final int resIdLowerS5 = 2131236979;
    public static final int resIdLowerS6 = 2131237098;
    public static final int resIdLowerS7 = 2131237257;
    public static final int resIdLowerT = 2131236330;
    public static final int resIdLowerT0 = 2131236503;
    public static final int resIdLowerT1 = 2131236562;
    public static final int resIdLowerT2 = 2131236651;
    public static final int resIdLowerT3 = 2131236760;
    public static final int resIdLowerT4 = 2131236867;
    public static final int resIdLowerT5 = 2131236980;
    public static final int resIdLowerT6 = 2131237099;
    public static final int resIdLowerT7 = 2131237258;
    public static final int resIdLowerU = 2131236338;
    public static final int resIdLowerU0 = 2131236504;
    public static final int resIdLowerU1 = 2131236567;
    public static final int resIdLowerU2 = 2131236652;
    public static final int resIdLowerU3 = 2131236761;
    public static final int resIdLowerU4 = 2131236868;
    public static final int resIdLowerU5 = 2131236981;
    public static final int resIdLowerU6 = 2131237101;
    public static final int resIdLowerU7 = 2131237259;
    public static final int resIdLowerV = 2131236343;
    public static final int resIdLowerV0 = 2131236505;
    public static final int resIdLowerV1 = 2131236571;
    public static final int resIdLowerV2 = 2131236653;
    public static final int resIdLowerV3 = 2131236764;
    public static final int resIdLowerV4 = 2131236869;
    public static final int resIdLowerV5 = 2131236982;
    public static final int resIdLowerV6 = 2131237102;
    public static final int resIdLowerV7 = 2131237260;
    public static final int resIdLowerW = 2131236346;
    public static final int resIdLowerW0 = 2131236506;
    public static final int resIdLowerW1 = 2131236576;
    public static final int resIdLowerW2 = 2131236654;
    public static final int resIdLowerW3 = 2131236767;
    public static final int resIdLowerW4 = 2131236870;
    public static final int resIdLowerW5 = 2131236983;
    public static final int resIdLowerW6 = 2131237115;
    public static final int resIdLowerW7 = 2131237261;
    public static final int resIdLowerX = 2131236362;
    public static final int resIdLowerX0 = 2131236507;
    public static final int resIdLowerX1 = 2131236577;
    public static final int resIdLowerX2 = 2131236660;
    public static final int resIdLowerX3 = 2131236768;
    public static final int resIdLowerX4 = 2131236871;
    public static final int resIdLowerX5 = 2131236984;
    public static final int resIdLowerX6 = 2131237116;
    /**
     * resIdLowerX7 jumps to 2131237620 from resIdLowerW7 at 2131237261, a step of 359, while
     * resIdLowerY7 is the next integer, 2131237621.
     */
    public static final int resIdLowerX7 = 2131237620;
    public static final int resIdLowerY = 2131236365;
    public static final int resIdLowerY0 = 2131236508;
    public static final int resIdLowerY1 = 2131236578;
    public static final int resIdLowerY2 = 2131236663;
    public static final int resIdLowerY3 = 2131236769;
    public static final int resIdLowerY4 = 2131236872;
    public static final int resIdLowerY5 = 2131236985;
    public static final int resIdLowerY6 = 2131237117;
    public static final int resIdLowerY7 = 2131237621;
    public static final int resIdLowerZ = 2131236367;
    public static final int resIdLowerZ0 = 2131236509;
    public static final int resIdLowerZ1 = 2131236582;
    public static final int resIdLowerZ2 = 2131236675;
    public static final int resIdLowerZ3 = 2131236770;
    public static final int resIdLowerZ4 = 2131236873;
    public static final int resIdLowerZ5 = 2131236986;
    public static final int resIdLowerZ6 = 2131237119;
    /**
     * The last field, at 2131238324, is the highest lower-case value and sits two below resIdA7 at
     * 2131238326, where the ascending order passes into the upper-case suffix-7 series.
     */
    public static final int resIdLowerZ7 = 2131238324;
}
