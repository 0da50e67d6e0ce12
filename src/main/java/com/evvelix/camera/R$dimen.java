/*
 * Declares one int identifier for each named dimension resource in package com.evvelix.camera, as
 * constants on a single class that is never instantiated. Every value is 0x7f07 followed by a
 * 16-bit index, and that index rises by exactly one from field to field while the names run in
 * strict character order. A field's number is therefore fixed by where its name sorts among all
 * the others, not by any number inside the name. The fields carry no measurements: _100sdp holds
 * 0x7f070000, not 100, and the size itself is stored outside this class. There is no mutable
 * state, no code path and no required call order.
 */
package com.evvelix.camera;

/**
 * The class is final and its constructor is private, so it only gives the constant names a scope.
 * Every field is static final int with a literal initializer, which makes it a constant variable
 * under Java rules. A class that reads R$dimen._12sdp therefore gets the literal 0x7f070020
 * compiled into its own bytecode, can use it as a switch case label, and does not load this class
 * to read it. Changing a value here has no effect on already compiled callers until they are
 * compiled again.
 */
public final class R$dimen {
    /**
     * Index 0 of the 0x7f07 range. Names are compared character by character as codes: digits
     * (0x30 to 0x39) sort below the underscore (0x5f), and the underscore sorts below lowercase
     * letters (0x61 to 0x7a). So _100sdp to _109sdp come before _10sdp, because at the fourth
     * character any digit is lower than 's'.
     */
    public static final int _100sdp = 0x7f070000;
    public static final int _101sdp = 0x7f070001;
    public static final int _102sdp = 0x7f070002;
    public static final int _103sdp = 0x7f070003;
    public static final int _104sdp = 0x7f070004;
    public static final int _105sdp = 0x7f070005;
    public static final int _106sdp = 0x7f070006;
    public static final int _107sdp = 0x7f070007;
    public static final int _108sdp = 0x7f070008;
    public static final int _109sdp = 0x7f070009;
    /**
     * _10sdp lands at index 0x0a, which is 10, only because the ten names _100sdp through _109sdp
     * sort ahead of it. The number in a name is no guide to its identifier: _10sdp and _110sdp are
     * one index apart, while _10sdp and _11sdp are eleven apart (0x0a against 0x15).
     */
    public static final int _10sdp = 0x7f07000a;
    public static final int _110sdp = 0x7f07000b;
    public static final int _111sdp = 0x7f07000c;
    public static final int _112sdp = 0x7f07000d;
    public static final int _113sdp = 0x7f07000e;
    public static final int _114sdp = 0x7f07000f;
    public static final int _115sdp = 0x7f070010;
    public static final int _116sdp = 0x7f070011;
    public static final int _117sdp = 0x7f070012;
    public static final int _118sdp = 0x7f070013;
    public static final int _119sdp = 0x7f070014;
    /**
     * _11sdp at 0x15 = 21 follows the same rule. The ten names _110sdp to _119sdp take indices 11
     * to 20, and each two-digit name _1Ksdp closes its own run of eleven. That eleven-step rhythm
     * holds from _10sdp at 10 up to _19sdp at 0x6d = 109.
     */
    public static final int _11sdp = 0x7f070015;
    public static final int _120sdp = 0x7f070016;
    public static final int _121sdp = 0x7f070017;
    public static final int _122sdp = 0x7f070018;
    public static final int _123sdp = 0x7f070019;
    public static final int _124sdp = 0x7f07001a;
    public static final int _125sdp = 0x7f07001b;
    public static final int _126sdp = 0x7f07001c;
    public static final int _127sdp = 0x7f07001d;
    public static final int _128sdp = 0x7f07001e;
    public static final int _129sdp = 0x7f07001f;
    /**
     * Within the 1 block, _1Ksdp sits at 11*K + 10, here 11*2 + 10 = 32 = 0x20. A three-digit
     * _1KJsdp sits at 11*K + J; for example, _127sdp is at 22 + 7 = 29 = 0x1d. Adding a block
     * start to the same arithmetic locates any name from _10sdp to _599sdp without scanning the
     * list.
     */
    public static final int _12sdp = 0x7f070020;
    public static final int _130sdp = 0x7f070021;
    public static final int _131sdp = 0x7f070022;
    public static final int _132sdp = 0x7f070023;
    public static final int _133sdp = 0x7f070024;
    public static final int _134sdp = 0x7f070025;
    public static final int _135sdp = 0x7f070026;
    public static final int _136sdp = 0x7f070027;
    public static final int _137sdp = 0x7f070028;
    public static final int _138sdp = 0x7f070029;
    public static final int _139sdp = 0x7f07002a;
    public static final int _13sdp = 0x7f07002b;
    public static final int _140sdp = 0x7f07002c;
    public static final int _141sdp = 0x7f07002d;
    public static final int _142sdp = 0x7f07002e;
    public static final int _143sdp = 0x7f07002f;
    public static final int _144sdp = 0x7f070030;
    public static final int _145sdp = 0x7f070031;
    public static final int _146sdp = 0x7f070032;
    public static final int _147sdp = 0x7f070033;
    public static final int _148sdp = 0x7f070034;
    public static final int _149sdp = 0x7f070035;
    public static final int _14sdp = 0x7f070036;
    public static final int _150sdp = 0x7f070037;
    public static final int _151sdp = 0x7f070038;
    public static final int _152sdp = 0x7f070039;
    public static final int _153sdp = 0x7f07003a;
    public static final int _154sdp = 0x7f07003b;
    public static final int _155sdp = 0x7f07003c;
    public static final int _156sdp = 0x7f07003d;
    public static final int _157sdp = 0x7f07003e;
    public static final int _158sdp = 0x7f07003f;
    public static final int _159sdp = 0x7f070040;
    public static final int _15sdp = 0x7f070041;
    public static final int _160sdp = 0x7f070042;
    public static final int _161sdp = 0x7f070043;
    public static final int _162sdp = 0x7f070044;
    public static final int _163sdp = 0x7f070045;
    public static final int _164sdp = 0x7f070046;
    public static final int _165sdp = 0x7f070047;
    public static final int _166sdp = 0x7f070048;
    public static final int _167sdp = 0x7f070049;
    public static final int _168sdp = 0x7f07004a;
    public static final int _169sdp = 0x7f07004b;
    public static final int _16sdp = 0x7f07004c;
    public static final int _170sdp = 0x7f07004d;
    public static final int _171sdp = 0x7f07004e;
    public static final int _172sdp = 0x7f07004f;
    public static final int _173sdp = 0x7f070050;
    public static final int _174sdp = 0x7f070051;
    public static final int _175sdp = 0x7f070052;
    public static final int _176sdp = 0x7f070053;
    public static final int _177sdp = 0x7f070054;
    public static final int _178sdp = 0x7f070055;
    public static final int _179sdp = 0x7f070056;
    public static final int _17sdp = 0x7f070057;
    public static final int _180sdp = 0x7f070058;
    public static final int _181sdp = 0x7f070059;
    public static final int _182sdp = 0x7f07005a;
    public static final int _183sdp = 0x7f07005b;
    public static final int _184sdp = 0x7f07005c;
    public static final int _185sdp = 0x7f07005d;
    public static final int _186sdp = 0x7f07005e;
    public static final int _187sdp = 0x7f07005f;
    public static final int _188sdp = 0x7f070060;
    public static final int _189sdp = 0x7f070061;
    public static final int _18sdp = 0x7f070062;
    public static final int _190sdp = 0x7f070063;
    public static final int _191sdp = 0x7f070064;
    public static final int _192sdp = 0x7f070065;
    public static final int _193sdp = 0x7f070066;
    public static final int _194sdp = 0x7f070067;
    public static final int _195sdp = 0x7f070068;
    public static final int _196sdp = 0x7f070069;
    public static final int _197sdp = 0x7f07006a;
    public static final int _198sdp = 0x7f07006b;
    public static final int _199sdp = 0x7f07006c;
    public static final int _19sdp = 0x7f07006d;
    /**
     * _1sdp is index 0x6e = 110. All hundred names _100sdp to _199sdp and the ten names _10sdp to
     * _19sdp sort ahead of it, since after the shared _1 every digit is lower than 's'. The
     * single-digit name therefore ends the whole 1 block rather than starting it.
     */
    public static final int _1sdp = 0x7f07006e;
    /**
     * _200sdp opens the 2 block at 0x6f = 111, one past _1sdp. Each block for leading digits 1 to
     * 5 holds 111 names: 100 three-digit, 10 two-digit and 1 single-digit. Each block start is
     * therefore 111 higher than the last: 0, 111, 222 for _300sdp, 333 for _400sdp, 444 for
     * _500sdp.
     */
    public static final int _200sdp = 0x7f07006f;
    public static final int _201sdp = 0x7f070070;
    public static final int _202sdp = 0x7f070071;
    public static final int _203sdp = 0x7f070072;
    public static final int _204sdp = 0x7f070073;
    public static final int _205sdp = 0x7f070074;
    public static final int _206sdp = 0x7f070075;
    public static final int _207sdp = 0x7f070076;
    public static final int _208sdp = 0x7f070077;
    public static final int _209sdp = 0x7f070078;
    public static final int _20sdp = 0x7f070079;
    public static final int _210sdp = 0x7f07007a;
    public static final int _211sdp = 0x7f07007b;
    public static final int _212sdp = 0x7f07007c;
    public static final int _213sdp = 0x7f07007d;
    public static final int _214sdp = 0x7f07007e;
    public static final int _215sdp = 0x7f07007f;
    public static final int _216sdp = 0x7f070080;
    public static final int _217sdp = 0x7f070081;
    public static final int _218sdp = 0x7f070082;
    public static final int _219sdp = 0x7f070083;
    public static final int _21sdp = 0x7f070084;
    public static final int _220sdp = 0x7f070085;
    public static final int _221sdp = 0x7f070086;
    public static final int _222sdp = 0x7f070087;
    public static final int _223sdp = 0x7f070088;
    public static final int _224sdp = 0x7f070089;
    public static final int _225sdp = 0x7f07008a;
    public static final int _226sdp = 0x7f07008b;
    public static final int _227sdp = 0x7f07008c;
    public static final int _228sdp = 0x7f07008d;
    public static final int _229sdp = 0x7f07008e;
    public static final int _22sdp = 0x7f07008f;
    public static final int _230sdp = 0x7f070090;
    public static final int _231sdp = 0x7f070091;
    public static final int _232sdp = 0x7f070092;
    public static final int _233sdp = 0x7f070093;
    public static final int _234sdp = 0x7f070094;
    public static final int _235sdp = 0x7f070095;
    public static final int _236sdp = 0x7f070096;
    public static final int _237sdp = 0x7f070097;
    public static final int _238sdp = 0x7f070098;
    public static final int _239sdp = 0x7f070099;
    public static final int _23sdp = 0x7f07009a;
    public static final int _240sdp = 0x7f07009b;
    public static final int _241sdp = 0x7f07009c;
    public static final int _242sdp = 0x7f07009d;
    public static final int _243sdp = 0x7f07009e;
    public static final int _244sdp = 0x7f07009f;
    public static final int _245sdp = 0x7f0700a0;
    public static final int _246sdp = 0x7f0700a1;
    public static final int _247sdp = 0x7f0700a2;
    public static final int _248sdp = 0x7f0700a3;
    public static final int _249sdp = 0x7f0700a4;
    public static final int _24sdp = 0x7f0700a5;
    public static final int _250sdp = 0x7f0700a6;
    public static final int _251sdp = 0x7f0700a7;
    public static final int _252sdp = 0x7f0700a8;
    public static final int _253sdp = 0x7f0700a9;
    public static final int _254sdp = 0x7f0700aa;
    public static final int _255sdp = 0x7f0700ab;
    public static final int _256sdp = 0x7f0700ac;
    public static final int _257sdp = 0x7f0700ad;
    public static final int _258sdp = 0x7f0700ae;
    public static final int _259sdp = 0x7f0700af;
    public static final int _25sdp = 0x7f0700b0;
    public static final int _260sdp = 0x7f0700b1;
    public static final int _261sdp = 0x7f0700b2;
    public static final int _262sdp = 0x7f0700b3;
    public static final int _263sdp = 0x7f0700b4;
    public static final int _264sdp = 0x7f0700b5;
    public static final int _265sdp = 0x7f0700b6;
    public static final int _266sdp = 0x7f0700b7;
    public static final int _267sdp = 0x7f0700b8;
    public static final int _268sdp = 0x7f0700b9;
    public static final int _269sdp = 0x7f0700ba;
    public static final int _26sdp = 0x7f0700bb;
    public static final int _270sdp = 0x7f0700bc;
    public static final int _271sdp = 0x7f0700bd;
    public static final int _272sdp = 0x7f0700be;
    public static final int _273sdp = 0x7f0700bf;
    public static final int _274sdp = 0x7f0700c0;
    public static final int _275sdp = 0x7f0700c1;
    public static final int _276sdp = 0x7f0700c2;
    public static final int _277sdp = 0x7f0700c3;
    public static final int _278sdp = 0x7f0700c4;
    public static final int _279sdp = 0x7f0700c5;
    public static final int _27sdp = 0x7f0700c6;
    public static final int _280sdp = 0x7f0700c7;
    public static final int _281sdp = 0x7f0700c8;
    public static final int _282sdp = 0x7f0700c9;
    public static final int _283sdp = 0x7f0700ca;
    public static final int _284sdp = 0x7f0700cb;
    public static final int _285sdp = 0x7f0700cc;
    public static final int _286sdp = 0x7f0700cd;
    public static final int _287sdp = 0x7f0700ce;
    public static final int _288sdp = 0x7f0700cf;
    public static final int _289sdp = 0x7f0700d0;
    public static final int _28sdp = 0x7f0700d1;
    public static final int _290sdp = 0x7f0700d2;
    public static final int _291sdp = 0x7f0700d3;
    public static final int _292sdp = 0x7f0700d4;
    public static final int _293sdp = 0x7f0700d5;
    public static final int _294sdp = 0x7f0700d6;
    public static final int _295sdp = 0x7f0700d7;
    public static final int _296sdp = 0x7f0700d8;
    public static final int _297sdp = 0x7f0700d9;
    public static final int _298sdp = 0x7f0700da;
    public static final int _299sdp = 0x7f0700db;
    public static final int _29sdp = 0x7f0700dc;
    /**
     * _2sdp closes the 2 block at 111 + 110 = 221 = 0xdd, directly after _29sdp at 220. Nothing
     * else begins with _2 followed by a letter, so the very next field, _300sdp, starts a new
     * leading digit at 222 = 0xde.
     */
    public static final int _2sdp = 0x7f0700dd;
    public static final int _300sdp = 0x7f0700de;
    public static final int _301sdp = 0x7f0700df;
    public static final int _302sdp = 0x7f0700e0;
    public static final int _303sdp = 0x7f0700e1;
    public static final int _304sdp = 0x7f0700e2;
    public static final int _305sdp = 0x7f0700e3;
    public static final int _306sdp = 0x7f0700e4;
    public static final int _307sdp = 0x7f0700e5;
    public static final int _308sdp = 0x7f0700e6;
    public static final int _309sdp = 0x7f0700e7;
    /**
     * General placement for leading digit d from 1 to 5, with block start S = 111*(d-1). A
     * three-digit _dKJsdp sits at S + 11*K + J, a two-digit _dKsdp at S + 11*K + 10, and _dsdp at
     * S + 110. Here _30sdp gives 222 + 0 + 10 = 232 = 0xe8.
     */
    public static final int _30sdp = 0x7f0700e8;
    public static final int _310sdp = 0x7f0700e9;
    public static final int _311sdp = 0x7f0700ea;
    public static final int _312sdp = 0x7f0700eb;
    public static final int _313sdp = 0x7f0700ec;
    public static final int _314sdp = 0x7f0700ed;
    public static final int _315sdp = 0x7f0700ee;
    public static final int _316sdp = 0x7f0700ef;
    public static final int _317sdp = 0x7f0700f0;
    public static final int _318sdp = 0x7f0700f1;
    public static final int _319sdp = 0x7f0700f2;
    public static final int _31sdp = 0x7f0700f3;
    public static final int _320sdp = 0x7f0700f4;
    public static final int _321sdp = 0x7f0700f5;
    public static final int _322sdp = 0x7f0700f6;
    public static final int _323sdp = 0x7f0700f7;
    public static final int _324sdp = 0x7f0700f8;
    public static final int _325sdp = 0x7f0700f9;
    public static final int _326sdp = 0x7f0700fa;
    public static final int _327sdp = 0x7f0700fb;
    public static final int _328sdp = 0x7f0700fc;
    public static final int _329sdp = 0x7f0700fd;
    public static final int _32sdp = 0x7f0700fe;
    public static final int _330sdp = 0x7f0700ff;
    public static final int _331sdp = 0x7f070100;
    public static final int _332sdp = 0x7f070101;
    public static final int _333sdp = 0x7f070102;
    public static final int _334sdp = 0x7f070103;
    public static final int _335sdp = 0x7f070104;
    public static final int _336sdp = 0x7f070105;
    public static final int _337sdp = 0x7f070106;
    public static final int _338sdp = 0x7f070107;
    public static final int _339sdp = 0x7f070108;
    public static final int _33sdp = 0x7f070109;
    public static final int _340sdp = 0x7f07010a;
    public static final int _341sdp = 0x7f07010b;
    public static final int _342sdp = 0x7f07010c;
    public static final int _343sdp = 0x7f07010d;
    public static final int _344sdp = 0x7f07010e;
    public static final int _345sdp = 0x7f07010f;
    public static final int _346sdp = 0x7f070110;
    public static final int _347sdp = 0x7f070111;
    public static final int _348sdp = 0x7f070112;
    public static final int _349sdp = 0x7f070113;
    public static final int _34sdp = 0x7f070114;
    public static final int _350sdp = 0x7f070115;
    public static final int _351sdp = 0x7f070116;
    public static final int _352sdp = 0x7f070117;
    public static final int _353sdp = 0x7f070118;
    public static final int _354sdp = 0x7f070119;
    public static final int _355sdp = 0x7f07011a;
    public static final int _356sdp = 0x7f07011b;
    public static final int _357sdp = 0x7f07011c;
    public static final int _358sdp = 0x7f07011d;
    public static final int _359sdp = 0x7f07011e;
    /**
     * A worked check of the formula for leading digit 3 (S = 222). _35sdp is 222 + 11*5 + 10 = 287
     * = 0x11f. Its neighbours _359sdp and _360sdp are 222 + 55 + 9 = 286 and 222 + 66 + 0 = 288,
     * one below and one above.
     */
    public static final int _35sdp = 0x7f07011f;
    public static final int _360sdp = 0x7f070120;
    public static final int _361sdp = 0x7f070121;
    public static final int _362sdp = 0x7f070122;
    public static final int _363sdp = 0x7f070123;
    public static final int _364sdp = 0x7f070124;
    public static final int _365sdp = 0x7f070125;
    public static final int _366sdp = 0x7f070126;
    public static final int _367sdp = 0x7f070127;
    public static final int _368sdp = 0x7f070128;
    public static final int _369sdp = 0x7f070129;
    public static final int _36sdp = 0x7f07012a;
    public static final int _370sdp = 0x7f07012b;
    public static final int _371sdp = 0x7f07012c;
    public static final int _372sdp = 0x7f07012d;
    public static final int _373sdp = 0x7f07012e;
    public static final int _374sdp = 0x7f07012f;
    public static final int _375sdp = 0x7f070130;
    public static final int _376sdp = 0x7f070131;
    public static final int _377sdp = 0x7f070132;
    public static final int _378sdp = 0x7f070133;
    public static final int _379sdp = 0x7f070134;
    public static final int _37sdp = 0x7f070135;
    public static final int _380sdp = 0x7f070136;
    public static final int _381sdp = 0x7f070137;
    public static final int _382sdp = 0x7f070138;
    public static final int _383sdp = 0x7f070139;
    public static final int _384sdp = 0x7f07013a;
    public static final int _385sdp = 0x7f07013b;
    public static final int _386sdp = 0x7f07013c;
    public static final int _387sdp = 0x7f07013d;
    public static final int _388sdp = 0x7f07013e;
    public static final int _389sdp = 0x7f07013f;
    public static final int _38sdp = 0x7f070140;
    public static final int _390sdp = 0x7f070141;
    public static final int _391sdp = 0x7f070142;
    public static final int _392sdp = 0x7f070143;
    public static final int _393sdp = 0x7f070144;
    public static final int _394sdp = 0x7f070145;
    public static final int _395sdp = 0x7f070146;
    public static final int _396sdp = 0x7f070147;
    public static final int _397sdp = 0x7f070148;
    public static final int _398sdp = 0x7f070149;
    public static final int _399sdp = 0x7f07014a;
    public static final int _39sdp = 0x7f07014b;
    /**
     * Single-digit names are never adjacent. _3sdp at 0x14c = 332 sits 111 places after _2sdp,
     * with the whole 300 range in between. No identifier for the next single-digit name can be
     * reached by adding 1 to this one.
     */
    public static final int _3sdp = 0x7f07014c;
    /**
     * _400sdp starts its block at 3 * 111 = 333 = 0x14d. This is one past _3sdp, because a change
     * of the second character from a letter back to a leading digit is what separates the blocks.
     */
    public static final int _400sdp = 0x7f07014d;
    public static final int _401sdp = 0x7f07014e;
    public static final int _402sdp = 0x7f07014f;
    public static final int _403sdp = 0x7f070150;
    public static final int _404sdp = 0x7f070151;
    public static final int _405sdp = 0x7f070152;
    public static final int _406sdp = 0x7f070153;
    public static final int _407sdp = 0x7f070154;
    public static final int _408sdp = 0x7f070155;
    public static final int _409sdp = 0x7f070156;
    public static final int _40sdp = 0x7f070157;
    public static final int _410sdp = 0x7f070158;
    public static final int _411sdp = 0x7f070159;
    public static final int _412sdp = 0x7f07015a;
    public static final int _413sdp = 0x7f07015b;
    public static final int _414sdp = 0x7f07015c;
    public static final int _415sdp = 0x7f07015d;
    public static final int _416sdp = 0x7f07015e;
    public static final int _417sdp = 0x7f07015f;
    public static final int _418sdp = 0x7f070160;
    public static final int _419sdp = 0x7f070161;
    public static final int _41sdp = 0x7f070162;
    public static final int _420sdp = 0x7f070163;
    public static final int _421sdp = 0x7f070164;
    public static final int _422sdp = 0x7f070165;
    public static final int _423sdp = 0x7f070166;
    public static final int _424sdp = 0x7f070167;
    public static final int _425sdp = 0x7f070168;
    public static final int _426sdp = 0x7f070169;
    public static final int _427sdp = 0x7f07016a;
    public static final int _428sdp = 0x7f07016b;
    public static final int _429sdp = 0x7f07016c;
    public static final int _42sdp = 0x7f07016d;
    public static final int _430sdp = 0x7f07016e;
    public static final int _431sdp = 0x7f07016f;
    public static final int _432sdp = 0x7f070170;
    public static final int _433sdp = 0x7f070171;
    public static final int _434sdp = 0x7f070172;
    public static final int _435sdp = 0x7f070173;
    public static final int _436sdp = 0x7f070174;
    public static final int _437sdp = 0x7f070175;
    public static final int _438sdp = 0x7f070176;
    public static final int _439sdp = 0x7f070177;
    public static final int _43sdp = 0x7f070178;
    public static final int _440sdp = 0x7f070179;
    public static final int _441sdp = 0x7f07017a;
    public static final int _442sdp = 0x7f07017b;
    public static final int _443sdp = 0x7f07017c;
    public static final int _444sdp = 0x7f07017d;
    public static final int _445sdp = 0x7f07017e;
    public static final int _446sdp = 0x7f07017f;
    public static final int _447sdp = 0x7f070180;
    public static final int _448sdp = 0x7f070181;
    public static final int _449sdp = 0x7f070182;
    public static final int _44sdp = 0x7f070183;
    public static final int _450sdp = 0x7f070184;
    public static final int _451sdp = 0x7f070185;
    public static final int _452sdp = 0x7f070186;
    public static final int _453sdp = 0x7f070187;
    public static final int _454sdp = 0x7f070188;
    public static final int _455sdp = 0x7f070189;
    public static final int _456sdp = 0x7f07018a;
    public static final int _457sdp = 0x7f07018b;
    public static final int _458sdp = 0x7f07018c;
    public static final int _459sdp = 0x7f07018d;
    public static final int _45sdp = 0x7f07018e;
    public static final int _460sdp = 0x7f07018f;
    public static final int _461sdp = 0x7f070190;
    public static final int _462sdp = 0x7f070191;
    public static final int _463sdp = 0x7f070192;
    public static final int _464sdp = 0x7f070193;
    public static final int _465sdp = 0x7f070194;
    public static final int _466sdp = 0x7f070195;
    public static final int _467sdp = 0x7f070196;
    public static final int _468sdp = 0x7f070197;
    public static final int _469sdp = 0x7f070198;
    public static final int _46sdp = 0x7f070199;
    public static final int _470sdp = 0x7f07019a;
    public static final int _471sdp = 0x7f07019b;
    public static final int _472sdp = 0x7f07019c;
    public static final int _473sdp = 0x7f07019d;
    public static final int _474sdp = 0x7f07019e;
    public static final int _475sdp = 0x7f07019f;
    public static final int _476sdp = 0x7f0701a0;
    public static final int _477sdp = 0x7f0701a1;
    public static final int _478sdp = 0x7f0701a2;
    public static final int _479sdp = 0x7f0701a3;
    public static final int _47sdp = 0x7f0701a4;
    public static final int _480sdp = 0x7f0701a5;
    public static final int _481sdp = 0x7f0701a6;
    public static final int _482sdp = 0x7f0701a7;
    public static final int _483sdp = 0x7f0701a8;
    public static final int _484sdp = 0x7f0701a9;
    public static final int _485sdp = 0x7f0701aa;
    public static final int _486sdp = 0x7f0701ab;
    public static final int _487sdp = 0x7f0701ac;
    public static final int _488sdp = 0x7f0701ad;
    public static final int _489sdp = 0x7f0701ae;
    public static final int _48sdp = 0x7f0701af;
    public static final int _490sdp = 0x7f0701b0;
    public static final int _491sdp = 0x7f0701b1;
    public static final int _492sdp = 0x7f0701b2;
    public static final int _493sdp = 0x7f0701b3;
    public static final int _494sdp = 0x7f0701b4;
    public static final int _495sdp = 0x7f0701b5;
    public static final int _496sdp = 0x7f0701b6;
    public static final int _497sdp = 0x7f0701b7;
    public static final int _498sdp = 0x7f0701b8;
    public static final int _499sdp = 0x7f0701b9;
    public static final int _49sdp = 0x7f0701ba;
    /**
     * _4sdp is 333 + 110 = 443 = 0x1bb. Every later index is a running count of the names before
     * it. One extra name sorting anywhere before this point would raise this value and every value
     * after it by one. Even spacing between fields is a property of the current set of names, not
     * of the names themselves.
     */
    public static final int _4sdp = 0x7f0701bb;
    /**
     * _500sdp at 444 = 0x1bc begins the last full block of 111. The 5 block is the last one that
     * has all ten three-digit names for every second digit.
     */
    public static final int _500sdp = 0x7f0701bc;
    public static final int _501sdp = 0x7f0701bd;
    public static final int _502sdp = 0x7f0701be;
    public static final int _503sdp = 0x7f0701bf;
    public static final int _504sdp = 0x7f0701c0;
    public static final int _505sdp = 0x7f0701c1;
    public static final int _506sdp = 0x7f0701c2;
    public static final int _507sdp = 0x7f0701c3;
    public static final int _508sdp = 0x7f0701c4;
    public static final int _509sdp = 0x7f0701c5;
    /**
     * _50sdp is 444 + 10 = 454 = 0x1c6. The ten three-digit names _500sdp to _509sdp sort before
     * it, as in every full block.
     */
    public static final int _50sdp = 0x7f0701c6;
    public static final int _510sdp = 0x7f0701c7;
    public static final int _511sdp = 0x7f0701c8;
    public static final int _512sdp = 0x7f0701c9;
    public static final int _513sdp = 0x7f0701ca;
    public static final int _514sdp = 0x7f0701cb;
    public static final int _515sdp = 0x7f0701cc;
    public static final int _516sdp = 0x7f0701cd;
    public static final int _517sdp = 0x7f0701ce;
    public static final int _518sdp = 0x7f0701cf;
    public static final int _519sdp = 0x7f0701d0;
    public static final int _51sdp = 0x7f0701d1;
    public static final int _520sdp = 0x7f0701d2;
    public static final int _521sdp = 0x7f0701d3;
    public static final int _522sdp = 0x7f0701d4;
    public static final int _523sdp = 0x7f0701d5;
    public static final int _524sdp = 0x7f0701d6;
    public static final int _525sdp = 0x7f0701d7;
    public static final int _526sdp = 0x7f0701d8;
    public static final int _527sdp = 0x7f0701d9;
    public static final int _528sdp = 0x7f0701da;
    public static final int _529sdp = 0x7f0701db;
    public static final int _52sdp = 0x7f0701dc;
    public static final int _530sdp = 0x7f0701dd;
    public static final int _531sdp = 0x7f0701de;
    public static final int _532sdp = 0x7f0701df;
    public static final int _533sdp = 0x7f0701e0;
    public static final int _534sdp = 0x7f0701e1;
    public static final int _535sdp = 0x7f0701e2;
    public static final int _536sdp = 0x7f0701e3;
    public static final int _537sdp = 0x7f0701e4;
    public static final int _538sdp = 0x7f0701e5;
    public static final int _539sdp = 0x7f0701e6;
    public static final int _53sdp = 0x7f0701e7;
    public static final int _540sdp = 0x7f0701e8;
    public static final int _541sdp = 0x7f0701e9;
    public static final int _542sdp = 0x7f0701ea;
    public static final int _543sdp = 0x7f0701eb;
    public static final int _544sdp = 0x7f0701ec;
    public static final int _545sdp = 0x7f0701ed;
    public static final int _546sdp = 0x7f0701ee;
    public static final int _547sdp = 0x7f0701ef;
    public static final int _548sdp = 0x7f0701f0;
    public static final int _549sdp = 0x7f0701f1;
    public static final int _54sdp = 0x7f0701f2;
    public static final int _550sdp = 0x7f0701f3;
    public static final int _551sdp = 0x7f0701f4;
    public static final int _552sdp = 0x7f0701f5;
    public static final int _553sdp = 0x7f0701f6;
    public static final int _554sdp = 0x7f0701f7;
    public static final int _555sdp = 0x7f0701f8;
    public static final int _556sdp = 0x7f0701f9;
    public static final int _557sdp = 0x7f0701fa;
    public static final int _558sdp = 0x7f0701fb;
    public static final int _559sdp = 0x7f0701fc;
    public static final int _55sdp = 0x7f0701fd;
    public static final int _560sdp = 0x7f0701fe;
    public static final int _561sdp = 0x7f0701ff;
    public static final int _562sdp = 0x7f070200;
    public static final int _563sdp = 0x7f070201;
    public static final int _564sdp = 0x7f070202;
    public static final int _565sdp = 0x7f070203;
    public static final int _566sdp = 0x7f070204;
    public static final int _567sdp = 0x7f070205;
    public static final int _568sdp = 0x7f070206;
    public static final int _569sdp = 0x7f070207;
    public static final int _56sdp = 0x7f070208;
    public static final int _570sdp = 0x7f070209;
    public static final int _571sdp = 0x7f07020a;
    public static final int _572sdp = 0x7f07020b;
    public static final int _573sdp = 0x7f07020c;
    public static final int _574sdp = 0x7f07020d;
    public static final int _575sdp = 0x7f07020e;
    public static final int _576sdp = 0x7f07020f;
    public static final int _577sdp = 0x7f070210;
    public static final int _578sdp = 0x7f070211;
    public static final int _579sdp = 0x7f070212;
    public static final int _57sdp = 0x7f070213;
    public static final int _580sdp = 0x7f070214;
    public static final int _581sdp = 0x7f070215;
    public static final int _582sdp = 0x7f070216;
    public static final int _583sdp = 0x7f070217;
    public static final int _584sdp = 0x7f070218;
    public static final int _585sdp = 0x7f070219;
    public static final int _586sdp = 0x7f07021a;
    public static final int _587sdp = 0x7f07021b;
    public static final int _588sdp = 0x7f07021c;
    public static final int _589sdp = 0x7f07021d;
    public static final int _58sdp = 0x7f07021e;
    public static final int _590sdp = 0x7f07021f;
    public static final int _591sdp = 0x7f070220;
    public static final int _592sdp = 0x7f070221;
    public static final int _593sdp = 0x7f070222;
    public static final int _594sdp = 0x7f070223;
    public static final int _595sdp = 0x7f070224;
    public static final int _596sdp = 0x7f070225;
    public static final int _597sdp = 0x7f070226;
    public static final int _598sdp = 0x7f070227;
    public static final int _599sdp = 0x7f070228;
    public static final int _59sdp = 0x7f070229;
    /**
     * _5sdp is 444 + 110 = 554 = 0x22a, the last index that the eleven-per-second-digit formula
     * covers.
     */
    public static final int _5sdp = 0x7f07022a;
    /**
     * Only one three-digit name begins with 6, so the 6 block is shorter. _600sdp takes 0x22b =
     * 555. The two-digit names _60sdp to _69sdp follow directly, from 556, instead of each waiting
     * behind ten three-digit names.
     */
    public static final int _600sdp = 0x7f07022b;
    /**
     * _60sdp at 0x22c = 556 sits right after _600sdp. "_600" sorts before "_60s" because '0' is
     * lower than 's' at the fourth character.
     */
    public static final int _60sdp = 0x7f07022c;
    public static final int _61sdp = 0x7f07022d;
    public static final int _62sdp = 0x7f07022e;
    public static final int _63sdp = 0x7f07022f;
    public static final int _64sdp = 0x7f070230;
    public static final int _65sdp = 0x7f070231;
    public static final int _66sdp = 0x7f070232;
    public static final int _67sdp = 0x7f070233;
    public static final int _68sdp = 0x7f070234;
    public static final int _69sdp = 0x7f070235;
    /**
     * _6sdp at 0x236 = 566 closes the 6 block. It comes after one three-digit name and ten
     * two-digit names: 555 + 1 + 10.
     */
    public static final int _6sdp = 0x7f070236;
    /**
     * From 7 onward there are no three-digit names, so leading digit d owns exactly eleven
     * entries: _d0sdp to _d9sdp, then _dsdp. _70sdp is 567 = 0x237, _7sdp is 577, _80sdp is 578,
     * _8sdp is 588, _90sdp is 589 and _9sdp is 599.
     */
    public static final int _70sdp = 0x7f070237;
    public static final int _71sdp = 0x7f070238;
    public static final int _72sdp = 0x7f070239;
    public static final int _73sdp = 0x7f07023a;
    public static final int _74sdp = 0x7f07023b;
    public static final int _75sdp = 0x7f07023c;
    public static final int _76sdp = 0x7f07023d;
    public static final int _77sdp = 0x7f07023e;
    public static final int _78sdp = 0x7f07023f;
    public static final int _79sdp = 0x7f070240;
    public static final int _7sdp = 0x7f070241;
    /**
     * _80sdp at 0x242 = 578 confirms the eleven-entry spacing for the two-digit-only blocks: 567 +
     * 11 = 578.
     */
    public static final int _80sdp = 0x7f070242;
    public static final int _81sdp = 0x7f070243;
    public static final int _82sdp = 0x7f070244;
    public static final int _83sdp = 0x7f070245;
    public static final int _84sdp = 0x7f070246;
    public static final int _85sdp = 0x7f070247;
    public static final int _86sdp = 0x7f070248;
    public static final int _87sdp = 0x7f070249;
    public static final int _88sdp = 0x7f07024a;
    public static final int _89sdp = 0x7f07024b;
    public static final int _8sdp = 0x7f07024c;
    public static final int _90sdp = 0x7f07024d;
    public static final int _91sdp = 0x7f07024e;
    public static final int _92sdp = 0x7f07024f;
    public static final int _93sdp = 0x7f070250;
    public static final int _94sdp = 0x7f070251;
    public static final int _95sdp = 0x7f070252;
    public static final int _96sdp = 0x7f070253;
    public static final int _97sdp = 0x7f070254;
    public static final int _98sdp = 0x7f070255;
    public static final int _99sdp = 0x7f070256;
    /**
     * _9sdp at 0x257 = 599 is the last positive numbered name. Indices 0 to 599 hold 600 fields,
     * and these cover each name from _1sdp to _600sdp exactly once: five blocks of 111, then 12
     * for the 6 block, then three blocks of 11.
     */
    public static final int _9sdp = 0x7f070257;
    /**
     * The _minus names follow every digit name because 'm' sorts above all digits, and they start
     * at 0x258 = 600. The word minus exists only in the name. The identifier is an ordinary int
     * like every other field here, and with 0x7f as the top byte the sign bit is clear for every
     * field in the class.
     */
    public static final int _minus10sdp = 0x7f070258;
    public static final int _minus11sdp = 0x7f070259;
    public static final int _minus12sdp = 0x7f07025a;
    public static final int _minus13sdp = 0x7f07025b;
    public static final int _minus14sdp = 0x7f07025c;
    public static final int _minus15sdp = 0x7f07025d;
    public static final int _minus16sdp = 0x7f07025e;
    public static final int _minus17sdp = 0x7f07025f;
    public static final int _minus18sdp = 0x7f070260;
    public static final int _minus19sdp = 0x7f070261;
    /**
     * _minus1sdp at 0x262 = 610 comes after _minus10sdp to _minus19sdp (600 to 609), for the same
     * reason that _1sdp follows the two-digit 1 names. For leading digit d from 1 to 5, the block
     * start is 600 + 11*(d-1).
     */
    public static final int _minus1sdp = 0x7f070262;
    public static final int _minus20sdp = 0x7f070263;
    public static final int _minus21sdp = 0x7f070264;
    public static final int _minus22sdp = 0x7f070265;
    public static final int _minus23sdp = 0x7f070266;
    public static final int _minus24sdp = 0x7f070267;
    public static final int _minus25sdp = 0x7f070268;
    public static final int _minus26sdp = 0x7f070269;
    public static final int _minus27sdp = 0x7f07026a;
    public static final int _minus28sdp = 0x7f07026b;
    public static final int _minus29sdp = 0x7f07026c;
    public static final int _minus2sdp = 0x7f07026d;
    /**
     * _minus30sdp at 0x26e = 622 is the block start 600 + 11*2. _minus3sdp follows ten places
     * later at 632 = 0x278.
     */
    public static final int _minus30sdp = 0x7f07026e;
    public static final int _minus31sdp = 0x7f07026f;
    public static final int _minus32sdp = 0x7f070270;
    public static final int _minus33sdp = 0x7f070271;
    public static final int _minus34sdp = 0x7f070272;
    public static final int _minus35sdp = 0x7f070273;
    public static final int _minus36sdp = 0x7f070274;
    public static final int _minus37sdp = 0x7f070275;
    public static final int _minus38sdp = 0x7f070276;
    public static final int _minus39sdp = 0x7f070277;
    public static final int _minus3sdp = 0x7f070278;
    public static final int _minus40sdp = 0x7f070279;
    public static final int _minus41sdp = 0x7f07027a;
    public static final int _minus42sdp = 0x7f07027b;
    public static final int _minus43sdp = 0x7f07027c;
    public static final int _minus44sdp = 0x7f07027d;
    public static final int _minus45sdp = 0x7f07027e;
    public static final int _minus46sdp = 0x7f07027f;
    public static final int _minus47sdp = 0x7f070280;
    public static final int _minus48sdp = 0x7f070281;
    public static final int _minus49sdp = 0x7f070282;
    public static final int _minus4sdp = 0x7f070283;
    /**
     * _minus50sdp at 0x284 = 644 = 600 + 11*4 starts the last full block of eleven in the minus
     * range. _minus5sdp closes it at 654 = 0x28e.
     */
    public static final int _minus50sdp = 0x7f070284;
    public static final int _minus51sdp = 0x7f070285;
    public static final int _minus52sdp = 0x7f070286;
    public static final int _minus53sdp = 0x7f070287;
    public static final int _minus54sdp = 0x7f070288;
    public static final int _minus55sdp = 0x7f070289;
    public static final int _minus56sdp = 0x7f07028a;
    public static final int _minus57sdp = 0x7f07028b;
    public static final int _minus58sdp = 0x7f07028c;
    public static final int _minus59sdp = 0x7f07028d;
    public static final int _minus5sdp = 0x7f07028e;
    /**
     * Only one two-digit minus name begins with 6. _minus60sdp takes 655 = 0x28f, and _minus6sdp
     * follows immediately at 656.
     */
    public static final int _minus60sdp = 0x7f07028f;
    public static final int _minus6sdp = 0x7f070290;
    /**
     * Digits 7, 8 and 9 have only single-digit minus names, so _minus7sdp, _minus8sdp and
     * _minus9sdp are simply consecutive at 657, 658 and 659.
     */
    public static final int _minus7sdp = 0x7f070291;
    public static final int _minus8sdp = 0x7f070292;
    /**
     * _minus9sdp at 0x293 = 659 ends the names that start with an underscore. Together the minus
     * names cover _minus1sdp to _minus60sdp, 60 fields in all.
     */
    public static final int _minus9sdp = 0x7f070293;
    /**
     * This is the first name that starts with a letter, at index 660 = 0x294: the 600 positive
     * names plus the 60 minus names. The 81 abc_ fields run from here to 0x2e4 without a break,
     * because no other field name begins with ab.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f070294;
    public static final int abc_action_bar_content_inset_with_nav = 0x7f070295;
    public static final int abc_action_bar_default_height_material = 0x7f070296;
    public static final int abc_action_bar_default_padding_end_material = 0x7f070297;
    public static final int abc_action_bar_default_padding_start_material = 0x7f070298;
    public static final int abc_action_bar_elevation_material = 0x7f070299;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f07029a;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f07029b;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f07029c;
    public static final int abc_action_bar_stacked_max_height = 0x7f07029d;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f07029e;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f07029f;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f0702a0;
    /**
     * abc_action_button_min_height_material is at 0x2a1, while action_button_min_height_material
     * is at 0x2e6, 69 places later. The two names match word for word after the prefix, yet they
     * are distinct identifiers. Each must be referenced by its own name, and neither value can be
     * derived from the other.
     */
    public static final int abc_action_button_min_height_material = 0x7f0702a1;
    public static final int abc_action_button_min_width_material = 0x7f0702a2;
    public static final int abc_action_button_min_width_overflow_material = 0x7f0702a3;
    public static final int abc_alert_dialog_button_bar_height = 0x7f0702a4;
    public static final int abc_alert_dialog_button_dimen = 0x7f0702a5;
    public static final int abc_button_inset_horizontal_material = 0x7f0702a6;
    public static final int abc_button_inset_vertical_material = 0x7f0702a7;
    public static final int abc_button_padding_horizontal_material = 0x7f0702a8;
    public static final int abc_button_padding_vertical_material = 0x7f0702a9;
    public static final int abc_cascading_menus_min_smallest_width = 0x7f0702aa;
    public static final int abc_config_prefDialogWidth = 0x7f0702ab;
    public static final int abc_control_corner_material = 0x7f0702ac;
    public static final int abc_control_inset_material = 0x7f0702ad;
    public static final int abc_control_padding_material = 0x7f0702ae;
    public static final int abc_dialog_corner_radius_material = 0x7f0702af;
    /**
     * Name pairs ending in major and minor sort major first ('a' < 'i'). Each such pair therefore
     * takes consecutive indices: fixed_height at 0x2b0 and 0x2b1, fixed_width at 0x2b2 and 0x2b3,
     * min_width at 0x2b6 and 0x2b7.
     */
    public static final int abc_dialog_fixed_height_major = 0x7f0702b0;
    public static final int abc_dialog_fixed_height_minor = 0x7f0702b1;
    public static final int abc_dialog_fixed_width_major = 0x7f0702b2;
    public static final int abc_dialog_fixed_width_minor = 0x7f0702b3;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f0702b4;
    public static final int abc_dialog_list_padding_top_no_title = 0x7f0702b5;
    public static final int abc_dialog_min_width_major = 0x7f0702b6;
    public static final int abc_dialog_min_width_minor = 0x7f0702b7;
    public static final int abc_dialog_padding_material = 0x7f0702b8;
    public static final int abc_dialog_padding_top_material = 0x7f0702b9;
    public static final int abc_dialog_title_divider_material = 0x7f0702ba;
    /**
     * dark sorts before light, so abc_disabled_alpha_material_dark (0x2bb) precedes the light
     * variant. disabled_alpha_material_dark and disabled_alpha_material_light, further down at
     * 0x36f and 0x370, are a separate pair with their own identifiers.
     */
    public static final int abc_disabled_alpha_material_dark = 0x7f0702bb;
    public static final int abc_disabled_alpha_material_light = 0x7f0702bc;
    public static final int abc_dropdownitem_icon_width = 0x7f0702bd;
    public static final int abc_dropdownitem_text_padding_left = 0x7f0702be;
    public static final int abc_dropdownitem_text_padding_right = 0x7f0702bf;
    public static final int abc_edit_text_inset_bottom_material = 0x7f0702c0;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f0702c1;
    public static final int abc_edit_text_inset_top_material = 0x7f0702c2;
    public static final int abc_floating_window_z = 0x7f0702c3;
    public static final int abc_list_item_height_large_material = 0x7f0702c4;
    public static final int abc_list_item_height_material = 0x7f0702c5;
    public static final int abc_list_item_height_small_material = 0x7f0702c6;
    public static final int abc_list_item_padding_horizontal_material = 0x7f0702c7;
    public static final int abc_panel_menu_list_width = 0x7f0702c8;
    public static final int abc_progress_bar_height_material = 0x7f0702c9;
    public static final int abc_search_view_preferred_height = 0x7f0702ca;
    public static final int abc_search_view_preferred_width = 0x7f0702cb;
    public static final int abc_seekbar_track_background_height_material = 0x7f0702cc;
    public static final int abc_seekbar_track_progress_height_material = 0x7f0702cd;
    public static final int abc_select_dialog_padding_start_material = 0x7f0702ce;
    public static final int abc_star_big = 0x7f0702cf;
    public static final int abc_star_medium = 0x7f0702d0;
    public static final int abc_star_small = 0x7f0702d1;
    public static final int abc_switch_padding = 0x7f0702d2;
    /**
     * The abc_text_size_ names run from 0x2d3 to 0x2e4, 18 entries. Numbered variants such as
     * display_1 to display_4 (0x2d7 to 0x2da) are adjacent because only their final digit differs.
     */
    public static final int abc_text_size_body_1_material = 0x7f0702d3;
    public static final int abc_text_size_body_2_material = 0x7f0702d4;
    public static final int abc_text_size_button_material = 0x7f0702d5;
    public static final int abc_text_size_caption_material = 0x7f0702d6;
    public static final int abc_text_size_display_1_material = 0x7f0702d7;
    public static final int abc_text_size_display_2_material = 0x7f0702d8;
    public static final int abc_text_size_display_3_material = 0x7f0702d9;
    public static final int abc_text_size_display_4_material = 0x7f0702da;
    public static final int abc_text_size_headline_material = 0x7f0702db;
    public static final int abc_text_size_large_material = 0x7f0702dc;
    public static final int abc_text_size_medium_material = 0x7f0702dd;
    public static final int abc_text_size_menu_header_material = 0x7f0702de;
    public static final int abc_text_size_menu_material = 0x7f0702df;
    public static final int abc_text_size_small_material = 0x7f0702e0;
    public static final int abc_text_size_subhead_material = 0x7f0702e1;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f0702e2;
    public static final int abc_text_size_title_material = 0x7f0702e3;
    /**
     * abc_text_size_title_material_toolbar follows abc_text_size_title_material at the next index.
     * When one name is another name plus a suffix, the shorter one sorts first. The same happens
     * with subtitle_material_toolbar, which has no shorter partner and so stands alone at 0x2e2.
     */
    public static final int abc_text_size_title_material_toolbar = 0x7f0702e4;
    /**
     * action_bar_size at 0x2e5 follows the abc_ block because "ac" is higher than "ab". It is
     * unrelated in value to abc_action_bar_default_height_material at 0x296; the identifiers say
     * nothing about whether the stored sizes match.
     */
    public static final int action_bar_size = 0x7f0702e5;
    public static final int action_button_min_height_material = 0x7f0702e6;
    public static final int action_button_min_width_material = 0x7f0702e7;
    public static final int activity_vertical_margin = 0x7f0702e8;
    public static final int add_area_size = 0x7f0702e9;
    /**
     * The 35 al_exo_ fields fill 0x2ea to 0x30c. They come after add_area_size because 'l' is
     * higher than 'd' at the second character.
     */
    public static final int al_exo_error_message_height = 0x7f0702ea;
    public static final int al_exo_error_message_margin_bottom = 0x7f0702eb;
    public static final int al_exo_error_message_text_padding_horizontal = 0x7f0702ec;
    public static final int al_exo_error_message_text_padding_vertical = 0x7f0702ed;
    public static final int al_exo_error_message_text_size = 0x7f0702ee;
    public static final int al_exo_icon_horizontal_margin = 0x7f0702ef;
    public static final int al_exo_icon_padding = 0x7f0702f0;
    public static final int al_exo_icon_padding_bottom = 0x7f0702f1;
    public static final int al_exo_icon_size = 0x7f0702f2;
    public static final int al_exo_icon_text_size = 0x7f0702f3;
    public static final int al_exo_media_button_height = 0x7f0702f4;
    public static final int al_exo_media_button_width = 0x7f0702f5;
    /**
     * al_exo_setting_width sorts before every al_exo_settings_ name. At the first differing
     * character it has '_' (0x5f) where they have 's' (0x73), so the shorter word wins.
     */
    public static final int al_exo_setting_width = 0x7f0702f6;
    public static final int al_exo_settings_height = 0x7f0702f7;
    public static final int al_exo_settings_icon_size = 0x7f0702f8;
    public static final int al_exo_settings_main_text_size = 0x7f0702f9;
    public static final int al_exo_settings_offset = 0x7f0702fa;
    public static final int al_exo_settings_sub_text_size = 0x7f0702fb;
    public static final int al_exo_settings_text_height = 0x7f0702fc;
    public static final int al_exo_small_icon_height = 0x7f0702fd;
    public static final int al_exo_small_icon_horizontal_margin = 0x7f0702fe;
    public static final int al_exo_small_icon_padding_horizontal = 0x7f0702ff;
    public static final int al_exo_small_icon_padding_vertical = 0x7f070300;
    public static final int al_exo_small_icon_width = 0x7f070301;
    public static final int al_exo_styled_bottom_bar_height = 0x7f070302;
    public static final int al_exo_styled_bottom_bar_margin_top = 0x7f070303;
    public static final int al_exo_styled_bottom_bar_time_padding = 0x7f070304;
    public static final int al_exo_styled_controls_padding = 0x7f070305;
    public static final int al_exo_styled_minimal_controls_margin_bottom = 0x7f070306;
    /**
     * The al_exo_styled_ names close the group from 0x302 because "st" sorts after "se" and "sm".
     * Inside them, progress_ names run 0x307 to 0x30c in order bar, dragged, enabled, layout,
     * margin, touch.
     */
    public static final int al_exo_styled_progress_bar_height = 0x7f070307;
    public static final int al_exo_styled_progress_dragged_thumb_size = 0x7f070308;
    public static final int al_exo_styled_progress_enabled_thumb_size = 0x7f070309;
    public static final int al_exo_styled_progress_layout_height = 0x7f07030a;
    public static final int al_exo_styled_progress_margin_bottom = 0x7f07030b;
    public static final int al_exo_styled_progress_touch_target_height = 0x7f07030c;
    /**
     * appcompat_dialog_background_inset at 0x30d follows the al_exo_ block because 'p' sorts after
     * 'l' at the second character.
     */
    public static final int appcompat_dialog_background_inset = 0x7f07030d;
    public static final int applovin_sdk_actionBarHeight = 0x7f07030e;
    public static final int applovin_sdk_adControlButton_height = 0x7f07030f;
    public static final int applovin_sdk_adControlButton_width = 0x7f070310;
    public static final int applovin_sdk_consentFlowGdprControlsViewHeight = 0x7f070311;
    public static final int applovin_sdk_consentFlowGdprHorizontalMargin = 0x7f070312;
    public static final int applovin_sdk_consentFlowGdprPartnersControlViewHeight = 0x7f070313;
    public static final int applovin_sdk_mediationDebuggerDetailListItemTextSize = 0x7f070314;
    public static final int applovin_sdk_mediationDebuggerSectionHeight = 0x7f070315;
    public static final int applovin_sdk_mediationDebuggerSectionTextSize = 0x7f070316;
    public static final int applovin_sdk_mrec_height = 0x7f070317;
    public static final int applovin_sdk_mrec_width = 0x7f070318;
    /**
     * bottomsheet_default_sheet_width at 0x319 is a single name with no partner. It is unrelated
     * to design_bottom_sheet_elevation or the other design_bottom_sheet_ identifiers further down.
     */
    public static final int bottomsheet_default_sheet_width = 0x7f070319;
    public static final int browser_actions_context_menu_max_width = 0x7f07031a;
    public static final int browser_actions_context_menu_min_padding = 0x7f07031b;
    /**
     * The three cardview_ names take 0x31c to 0x31e. They sort before cartoon_filter_list_height
     * at 0x31f because "card" is lower than "cart".
     */
    public static final int cardview_compat_inset_shadow = 0x7f07031c;
    public static final int cardview_default_elevation = 0x7f07031d;
    public static final int cardview_default_radius = 0x7f07031e;
    public static final int cartoon_filter_list_height = 0x7f07031f;
    public static final int clock_face_margin_start = 0x7f070320;
    /**
     * color_chooser_circle_radius_large and _small are adjacent (0x321, 0x322). Alphabetical order
     * happens to put large first. Nowhere does this class order fields by the size they stand for.
     */
    public static final int color_chooser_circle_radius_large = 0x7f070321;
    public static final int color_chooser_circle_radius_small = 0x7f070322;
    /**
     * compat_button_inset_horizontal_material through compat_button_padding_vertical_material
     * (0x323 to 0x326) repeat the four abc_button_ names at 0x2a6 to 0x2a9 word for word after the
     * prefix. compat_control_corner_material at 0x327 likewise repeats abc_control_corner_material
     * at 0x2ac. All are distinct identifiers, and a shared suffix implies nothing about a shared
     * value.
     */
    public static final int compat_button_inset_horizontal_material = 0x7f070323;
    public static final int compat_button_inset_vertical_material = 0x7f070324;
    public static final int compat_button_padding_horizontal_material = 0x7f070325;
    public static final int compat_button_padding_vertical_material = 0x7f070326;
    public static final int compat_control_corner_material = 0x7f070327;
    public static final int compat_notification_large_icon_max_height = 0x7f070328;
    public static final int compat_notification_large_icon_max_width = 0x7f070329;
    /**
     * corner_radius_default (0x32a) and corner_radius_rounded (0x32b) have the same words as
     * default_corner_radius (0x334) in a different order. They are different fields ten places
     * apart.
     */
    public static final int corner_radius_default = 0x7f07032a;
    public static final int corner_radius_rounded = 0x7f07032b;
    /**
     * The eight cpv_ fields occupy 0x32c to 0x333. cpv_color_preference_large precedes _normal,
     * and cpv_item_horizontal_padding precedes cpv_item_size, purely by character order.
     */
    public static final int cpv_color_preference_large = 0x7f07032c;
    public static final int cpv_color_preference_normal = 0x7f07032d;
    public static final int cpv_column_width = 0x7f07032e;
    public static final int cpv_dialog_preview_height = 0x7f07032f;
    public static final int cpv_dialog_preview_width = 0x7f070330;
    public static final int cpv_item_horizontal_padding = 0x7f070331;
    public static final int cpv_item_size = 0x7f070332;
    public static final int cpv_required_padding = 0x7f070333;
    public static final int default_corner_radius = 0x7f070334;
    /**
     * The default_ names run from default_corner_radius at 0x334 to default_text_size at 0x33f, 12
     * entries. default_margin at 0x336 is directly followed by default_margin_top at 0x337 under
     * the prefix-first rule.
     */
    public static final int default_dimension = 0x7f070335;
    public static final int default_margin = 0x7f070336;
    public static final int default_margin_top = 0x7f070337;
    public static final int default_padding_side = 0x7f070338;
    public static final int default_preview_height = 0x7f070339;
    public static final int default_preview_image_height = 0x7f07033a;
    /**
     * default_slider_bar_height, _handler_radius, _height and _margin take 0x33b to 0x33e. "bar" <
     * "handler" < "height" < "margin" by first differing letter.
     */
    public static final int default_slider_bar_height = 0x7f07033b;
    public static final int default_slider_handler_radius = 0x7f07033c;
    public static final int default_slider_height = 0x7f07033d;
    public static final int default_slider_margin = 0x7f07033e;
    public static final int default_text_size = 0x7f07033f;
    /**
     * The design_ group spans 0x340 to 0x36e, 47 fields. Within it, bottom_navigation takes 12
     * (0x341 to 0x34c), fab takes 7 (0x350 to 0x356), navigation takes 8 (0x357 to 0x35e) and
     * snackbar takes 11 (0x35f to 0x369).
     */
    public static final int design_appbar_elevation = 0x7f070340;
    /**
     * design_bottom_navigation_active_item_max_width precedes active_text_size because "item" is
     * lower than "text". The inactive item_max_width and item_min_width come later at 0x347 and
     * 0x348, since "active" is lower than "item".
     */
    public static final int design_bottom_navigation_active_item_max_width = 0x7f070341;
    public static final int design_bottom_navigation_active_item_min_width = 0x7f070342;
    public static final int design_bottom_navigation_active_text_size = 0x7f070343;
    public static final int design_bottom_navigation_elevation = 0x7f070344;
    public static final int design_bottom_navigation_height = 0x7f070345;
    public static final int design_bottom_navigation_icon_size = 0x7f070346;
    public static final int design_bottom_navigation_item_max_width = 0x7f070347;
    public static final int design_bottom_navigation_item_min_width = 0x7f070348;
    public static final int design_bottom_navigation_label_padding = 0x7f070349;
    public static final int design_bottom_navigation_margin = 0x7f07034a;
    public static final int design_bottom_navigation_shadow_height = 0x7f07034b;
    public static final int design_bottom_navigation_text_size = 0x7f07034c;
    public static final int design_bottom_sheet_elevation = 0x7f07034d;
    public static final int design_bottom_sheet_modal_elevation = 0x7f07034e;
    public static final int design_bottom_sheet_peek_height_min = 0x7f07034f;
    public static final int design_fab_border_width = 0x7f070350;
    public static final int design_fab_elevation = 0x7f070351;
    public static final int design_fab_image_size = 0x7f070352;
    public static final int design_fab_size_mini = 0x7f070353;
    public static final int design_fab_size_normal = 0x7f070354;
    public static final int design_fab_translation_z_hovered_focused = 0x7f070355;
    public static final int design_fab_translation_z_pressed = 0x7f070356;
    public static final int design_navigation_elevation = 0x7f070357;
    public static final int design_navigation_icon_padding = 0x7f070358;
    public static final int design_navigation_icon_size = 0x7f070359;
    public static final int design_navigation_item_horizontal_padding = 0x7f07035a;
    public static final int design_navigation_item_icon_padding = 0x7f07035b;
    public static final int design_navigation_max_width = 0x7f07035c;
    public static final int design_navigation_padding_bottom = 0x7f07035d;
    public static final int design_navigation_separator_vertical_padding = 0x7f07035e;
    public static final int design_snackbar_action_inline_max_width = 0x7f07035f;
    /**
     * This name ends in alpha but still holds an ordinary 0x7f07 identifier, the same kind as its
     * margin and width neighbours. What a lookup of it yields is decided by the stored resource,
     * not by this class.
     */
    public static final int design_snackbar_action_text_color_alpha = 0x7f070360;
    public static final int design_snackbar_background_corner_radius = 0x7f070361;
    public static final int design_snackbar_elevation = 0x7f070362;
    public static final int design_snackbar_extra_spacing_horizontal = 0x7f070363;
    public static final int design_snackbar_max_width = 0x7f070364;
    public static final int design_snackbar_min_width = 0x7f070365;
    public static final int design_snackbar_padding_horizontal = 0x7f070366;
    public static final int design_snackbar_padding_vertical = 0x7f070367;
    /**
     * design_snackbar_padding_vertical_2lines follows design_snackbar_padding_vertical at the next
     * index, just as design_tab_text_size and design_tab_text_size_2line sit at 0x36c and 0x36d.
     * The name with the added suffix always comes second.
     */
    public static final int design_snackbar_padding_vertical_2lines = 0x7f070368;
    public static final int design_snackbar_text_size = 0x7f070369;
    public static final int design_tab_max_width = 0x7f07036a;
    public static final int design_tab_scrollable_min_width = 0x7f07036b;
    public static final int design_tab_text_size = 0x7f07036c;
    public static final int design_tab_text_size_2line = 0x7f07036d;
    public static final int design_textinput_caption_translate_y = 0x7f07036e;
    /**
     * disabled_alpha_material_dark at 0x36f is 180 indices after abc_disabled_alpha_material_dark
     * at 0x2bb. Code that switches between the prefixed and unprefixed names gets a different
     * identifier each time.
     */
    public static final int disabled_alpha_material_dark = 0x7f07036f;
    public static final int disabled_alpha_material_light = 0x7f070370;
    public static final int drawable_padding = 0x7f070371;
    /**
     * The three fastscroll_ names (0x372 to 0x374) sort default_thickness, margin, minimum_range.
     * "margin" precedes "minimum" because 'a' is lower than 'i'.
     */
    public static final int fastscroll_default_thickness = 0x7f070372;
    public static final int fastscroll_margin = 0x7f070373;
    public static final int fastscroll_minimum_range = 0x7f070374;
    public static final int frame_margin = 0x7f070375;
    /**
     * The gnt_ group fills 0x376 to 0x386, 17 fields. The gnt_ad_indicator_ names (0x376 to 0x37b)
     * come first because "ad" is lower than every other word that follows the prefix.
     */
    public static final int gnt_ad_indicator_bar_height = 0x7f070376;
    public static final int gnt_ad_indicator_bottom_margin = 0x7f070377;
    public static final int gnt_ad_indicator_height = 0x7f070378;
    public static final int gnt_ad_indicator_text_size = 0x7f070379;
    public static final int gnt_ad_indicator_top_margin = 0x7f07037a;
    public static final int gnt_ad_indicator_width = 0x7f07037b;
    public static final int gnt_default_margin = 0x7f07037c;
    /**
     * gnt_media_view_weight, the two gnt_medium_template_ weights and gnt_text_row_weight sit in
     * the same dimension range as the margins and sizes. The class gives them the same kind of
     * identifier, and nothing here says what unit or form the stored value has.
     */
    public static final int gnt_media_view_weight = 0x7f07037d;
    public static final int gnt_medium_cta_button_height = 0x7f07037e;
    public static final int gnt_medium_template_bottom_weight = 0x7f07037f;
    public static final int gnt_medium_template_top_weight = 0x7f070380;
    /**
     * gnt_no_margin (0x381) and gnt_no_size (0x382) are separate identifiers even though both
     * names suggest an empty amount; this class holds no values that could show whether they
     * match.
     */
    public static final int gnt_no_margin = 0x7f070381;
    public static final int gnt_no_size = 0x7f070382;
    public static final int gnt_small_cta_button_height = 0x7f070383;
    public static final int gnt_text_row_weight = 0x7f070384;
    public static final int gnt_text_size_large = 0x7f070385;
    public static final int gnt_text_size_small = 0x7f070386;
    public static final int grid_column_width = 0x7f070387;
    /**
     * highlight_alpha_material_colored, _dark and _light are consecutive from 0x388. The hint_
     * names that follow (0x38b to 0x38e) put hint_alpha before hint_pressed_alpha because 'a' is
     * lower than 'p'.
     */
    public static final int highlight_alpha_material_colored = 0x7f070388;
    public static final int highlight_alpha_material_dark = 0x7f070389;
    public static final int highlight_alpha_material_light = 0x7f07038a;
    public static final int hint_alpha_material_dark = 0x7f07038b;
    public static final int hint_alpha_material_light = 0x7f07038c;
    public static final int hint_pressed_alpha_material_dark = 0x7f07038d;
    public static final int hint_pressed_alpha_material_light = 0x7f07038e;
    /**
     * icon_size at 0x38f and image_border_size at 0x390 are adjacent because "ic" is lower than
     * "im".
     */
    public static final int icon_size = 0x7f07038f;
    public static final int image_border_size = 0x7f070390;
    public static final int item_offset = 0x7f070391;
    /**
     * The three item_touch_helper_ names (0x392 to 0x394) follow item_offset at 0x391 ('o' < 't').
     * swipe_escape_max_velocity precedes swipe_escape_velocity because 'm' is lower than 'v'.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f070392;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f070393;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f070394;
    /**
     * lib_thumb_save_size at 0x395 is the only name beginning with l. It separates the item_ names
     * from the material_ group.
     */
    public static final int lib_thumb_save_size = 0x7f070395;
    /**
     * The material_ group fills 0x396 to 0x3b2, 29 fields. It sorts before mtrl_ because 'a' is
     * lower than 't' at the second character. The clock_ names take 0x396 to 0x39f, and
     * material_clock_size is last among them since "size" follows "period".
     */
    public static final int material_clock_display_padding = 0x7f070396;
    public static final int material_clock_face_margin_top = 0x7f070397;
    public static final int material_clock_hand_center_dot_radius = 0x7f070398;
    public static final int material_clock_hand_padding = 0x7f070399;
    public static final int material_clock_hand_stroke_width = 0x7f07039a;
    public static final int material_clock_number_text_size = 0x7f07039b;
    public static final int material_clock_period_toggle_height = 0x7f07039c;
    public static final int material_clock_period_toggle_margin_left = 0x7f07039d;
    public static final int material_clock_period_toggle_width = 0x7f07039e;
    public static final int material_clock_size = 0x7f07039f;
    public static final int material_cursor_inset_bottom = 0x7f0703a0;
    public static final int material_cursor_inset_top = 0x7f0703a1;
    public static final int material_cursor_width = 0x7f0703a2;
    public static final int material_emphasis_disabled = 0x7f0703a3;
    public static final int material_emphasis_high_type = 0x7f0703a4;
    public static final int material_emphasis_medium = 0x7f0703a5;
    /**
     * Numbers inside names are compared digit by digit, not as values. The font_1_3 padding pair
     * (0x3a6, 0x3a7) precedes the font_2_0 pair (0x3a8, 0x3a9) because '1' is lower than '2'. In
     * each pair, bottom precedes top.
     */
    public static final int material_filled_edittext_font_1_3_padding_bottom = 0x7f0703a6;
    public static final int material_filled_edittext_font_1_3_padding_top = 0x7f0703a7;
    public static final int material_filled_edittext_font_2_0_padding_bottom = 0x7f0703a8;
    public static final int material_filled_edittext_font_2_0_padding_top = 0x7f0703a9;
    public static final int material_font_1_3_box_collapsed_padding_top = 0x7f0703aa;
    public static final int material_font_2_0_box_collapsed_padding_top = 0x7f0703ab;
    /**
     * material_helper_text_default_padding_top (0x3ac) sorts before the two font_1_3 helper names
     * (0x3ad, 0x3ae) because 'd' is lower than 'f'.
     */
    public static final int material_helper_text_default_padding_top = 0x7f0703ac;
    public static final int material_helper_text_font_1_3_padding_horizontal = 0x7f0703ad;
    public static final int material_helper_text_font_1_3_padding_top = 0x7f0703ae;
    public static final int material_input_text_to_prefix_suffix_padding = 0x7f0703af;
    public static final int material_text_view_test_line_height = 0x7f0703b0;
    public static final int material_text_view_test_line_height_override = 0x7f0703b1;
    public static final int material_timepicker_dialog_buttons_margin_top = 0x7f0703b2;
    /**
     * The mtrl_ group is the largest named run, with 183 fields from 0x3b3 to 0x469.
     * mtrl_alert_dialog_ names open it because "al" sorts before "ba", "bo" and "bt".
     */
    public static final int mtrl_alert_dialog_background_inset_bottom = 0x7f0703b3;
    public static final int mtrl_alert_dialog_background_inset_end = 0x7f0703b4;
    public static final int mtrl_alert_dialog_background_inset_start = 0x7f0703b5;
    public static final int mtrl_alert_dialog_background_inset_top = 0x7f0703b6;
    public static final int mtrl_alert_dialog_picker_background_inset = 0x7f0703b7;
    public static final int mtrl_badge_horizontal_edge_offset = 0x7f0703b8;
    public static final int mtrl_badge_long_text_horizontal_padding = 0x7f0703b9;
    public static final int mtrl_badge_radius = 0x7f0703ba;
    public static final int mtrl_badge_text_horizontal_edge_offset = 0x7f0703bb;
    public static final int mtrl_badge_text_size = 0x7f0703bc;
    public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 0x7f0703bd;
    public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 0x7f0703be;
    public static final int mtrl_badge_with_text_radius = 0x7f0703bf;
    /**
     * Uppercase letters (0x41 to 0x5a) sort below the underscore.
     * mtrl_bottomappbar_fabOffsetEndMode at 0x3c0 therefore precedes
     * mtrl_bottomappbar_fab_bottom_margin at 0x3c1: after "fab" it has 'O' (0x4f) where the other
     * has '_' (0x5f).
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f0703c0;
    public static final int mtrl_bottomappbar_fab_bottom_margin = 0x7f0703c1;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f0703c2;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f0703c3;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f0703c4;
    public static final int mtrl_bottomappbar_height = 0x7f0703c5;
    /**
     * The 23 mtrl_btn_ names run 0x3c6 to 0x3dc. mtrl_btn_z comes last since 'z' is higher than
     * every other first letter after the prefix. disabled_elevation precedes disabled_z for the
     * same reason.
     */
    public static final int mtrl_btn_corner_radius = 0x7f0703c6;
    public static final int mtrl_btn_dialog_btn_min_width = 0x7f0703c7;
    public static final int mtrl_btn_disabled_elevation = 0x7f0703c8;
    public static final int mtrl_btn_disabled_z = 0x7f0703c9;
    public static final int mtrl_btn_elevation = 0x7f0703ca;
    public static final int mtrl_btn_focused_z = 0x7f0703cb;
    public static final int mtrl_btn_hovered_z = 0x7f0703cc;
    public static final int mtrl_btn_icon_btn_padding_left = 0x7f0703cd;
    public static final int mtrl_btn_icon_padding = 0x7f0703ce;
    public static final int mtrl_btn_inset = 0x7f0703cf;
    public static final int mtrl_btn_letter_spacing = 0x7f0703d0;
    public static final int mtrl_btn_padding_bottom = 0x7f0703d1;
    public static final int mtrl_btn_padding_left = 0x7f0703d2;
    public static final int mtrl_btn_padding_right = 0x7f0703d3;
    public static final int mtrl_btn_padding_top = 0x7f0703d4;
    public static final int mtrl_btn_pressed_z = 0x7f0703d5;
    public static final int mtrl_btn_snackbar_margin_horizontal = 0x7f0703d6;
    public static final int mtrl_btn_stroke_size = 0x7f0703d7;
    public static final int mtrl_btn_text_btn_icon_padding = 0x7f0703d8;
    public static final int mtrl_btn_text_btn_padding_left = 0x7f0703d9;
    public static final int mtrl_btn_text_btn_padding_right = 0x7f0703da;
    public static final int mtrl_btn_text_size = 0x7f0703db;
    public static final int mtrl_btn_z = 0x7f0703dc;
    /**
     * The 42 mtrl_calendar_ names span 0x3dd to 0x406. mtrl_calendar_day_width at 0x3e7 precedes
     * mtrl_calendar_days_of_week_height at 0x3e8 because, after "day", '_' is lower than 's'.
     */
    public static final int mtrl_calendar_action_confirm_button_min_width = 0x7f0703dd;
    public static final int mtrl_calendar_action_height = 0x7f0703de;
    public static final int mtrl_calendar_action_padding = 0x7f0703df;
    public static final int mtrl_calendar_bottom_padding = 0x7f0703e0;
    public static final int mtrl_calendar_content_padding = 0x7f0703e1;
    public static final int mtrl_calendar_day_corner = 0x7f0703e2;
    public static final int mtrl_calendar_day_height = 0x7f0703e3;
    public static final int mtrl_calendar_day_horizontal_padding = 0x7f0703e4;
    public static final int mtrl_calendar_day_today_stroke = 0x7f0703e5;
    public static final int mtrl_calendar_day_vertical_padding = 0x7f0703e6;
    public static final int mtrl_calendar_day_width = 0x7f0703e7;
    public static final int mtrl_calendar_days_of_week_height = 0x7f0703e8;
    public static final int mtrl_calendar_dialog_background_inset = 0x7f0703e9;
    public static final int mtrl_calendar_header_content_padding = 0x7f0703ea;
    public static final int mtrl_calendar_header_content_padding_fullscreen = 0x7f0703eb;
    public static final int mtrl_calendar_header_divider_thickness = 0x7f0703ec;
    public static final int mtrl_calendar_header_height = 0x7f0703ed;
    public static final int mtrl_calendar_header_height_fullscreen = 0x7f0703ee;
    public static final int mtrl_calendar_header_selection_line_height = 0x7f0703ef;
    public static final int mtrl_calendar_header_text_padding = 0x7f0703f0;
    public static final int mtrl_calendar_header_toggle_margin_bottom = 0x7f0703f1;
    public static final int mtrl_calendar_header_toggle_margin_top = 0x7f0703f2;
    public static final int mtrl_calendar_landscape_header_width = 0x7f0703f3;
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f0703f4;
    public static final int mtrl_calendar_month_horizontal_padding = 0x7f0703f5;
    public static final int mtrl_calendar_month_vertical_padding = 0x7f0703f6;
    public static final int mtrl_calendar_navigation_bottom_padding = 0x7f0703f7;
    public static final int mtrl_calendar_navigation_height = 0x7f0703f8;
    public static final int mtrl_calendar_navigation_top_padding = 0x7f0703f9;
    public static final int mtrl_calendar_pre_l_text_clip_padding = 0x7f0703fa;
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f0703fb;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f0703fc;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f0703fd;
    public static final int mtrl_calendar_selection_text_baseline_to_top = 0x7f0703fe;
    public static final int mtrl_calendar_text_input_padding_top = 0x7f0703ff;
    public static final int mtrl_calendar_title_baseline_to_top = 0x7f070400;
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f070401;
    public static final int mtrl_calendar_year_corner = 0x7f070402;
    public static final int mtrl_calendar_year_height = 0x7f070403;
    public static final int mtrl_calendar_year_horizontal_padding = 0x7f070404;
    public static final int mtrl_calendar_year_vertical_padding = 0x7f070405;
    public static final int mtrl_calendar_year_width = 0x7f070406;
    /**
     * The six mtrl_card_ names take 0x407 to 0x40c in the order checked_icon_margin,
     * checked_icon_size, corner_radius, dragged_z, elevation, spacing.
     */
    public static final int mtrl_card_checked_icon_margin = 0x7f070407;
    public static final int mtrl_card_checked_icon_size = 0x7f070408;
    public static final int mtrl_card_corner_radius = 0x7f070409;
    public static final int mtrl_card_dragged_z = 0x7f07040a;
    public static final int mtrl_card_elevation = 0x7f07040b;
    public static final int mtrl_card_spacing = 0x7f07040c;
    public static final int mtrl_chip_pressed_translation_z = 0x7f07040d;
    public static final int mtrl_chip_text_size = 0x7f07040e;
    public static final int mtrl_edittext_rectangle_top_offset = 0x7f07040f;
    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 0x7f070410;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f070411;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f070412;
    /**
     * The 17 mtrl_extended_fab_ names run 0x413 to 0x423. end_padding (0x418) and end_padding_icon
     * (0x419), and start_padding (0x41e) and start_padding_icon (0x41f), are adjacent pairs under
     * the prefix-first rule.
     */
    public static final int mtrl_extended_fab_bottom_padding = 0x7f070413;
    public static final int mtrl_extended_fab_corner_radius = 0x7f070414;
    public static final int mtrl_extended_fab_disabled_elevation = 0x7f070415;
    public static final int mtrl_extended_fab_disabled_translation_z = 0x7f070416;
    public static final int mtrl_extended_fab_elevation = 0x7f070417;
    public static final int mtrl_extended_fab_end_padding = 0x7f070418;
    public static final int mtrl_extended_fab_end_padding_icon = 0x7f070419;
    public static final int mtrl_extended_fab_icon_size = 0x7f07041a;
    public static final int mtrl_extended_fab_icon_text_spacing = 0x7f07041b;
    public static final int mtrl_extended_fab_min_height = 0x7f07041c;
    public static final int mtrl_extended_fab_min_width = 0x7f07041d;
    public static final int mtrl_extended_fab_start_padding = 0x7f07041e;
    public static final int mtrl_extended_fab_start_padding_icon = 0x7f07041f;
    public static final int mtrl_extended_fab_top_padding = 0x7f070420;
    public static final int mtrl_extended_fab_translation_z_base = 0x7f070421;
    public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x7f070422;
    public static final int mtrl_extended_fab_translation_z_pressed = 0x7f070423;
    public static final int mtrl_fab_elevation = 0x7f070424;
    /**
     * mtrl_fab_min_touch_target (0x425), mtrl_large_touch_target (0x42c) and
     * mtrl_min_touch_target_size (0x431) share words yet are three unrelated identifiers, spread
     * across the group by their differing prefixes.
     */
    public static final int mtrl_fab_min_touch_target = 0x7f070425;
    public static final int mtrl_fab_translation_z_hovered_focused = 0x7f070426;
    public static final int mtrl_fab_translation_z_pressed = 0x7f070427;
    /**
     * The four high ripple alphas (0x428 to 0x42b) and the four low ones (0x42d to 0x430) list
     * states as default, focused, hovered, pressed. The low block starts five places later, not
     * four, because mtrl_large_touch_target sorts between "high" and "low".
     */
    public static final int mtrl_high_ripple_default_alpha = 0x7f070428;
    public static final int mtrl_high_ripple_focused_alpha = 0x7f070429;
    public static final int mtrl_high_ripple_hovered_alpha = 0x7f07042a;
    public static final int mtrl_high_ripple_pressed_alpha = 0x7f07042b;
    public static final int mtrl_large_touch_target = 0x7f07042c;
    public static final int mtrl_low_ripple_default_alpha = 0x7f07042d;
    public static final int mtrl_low_ripple_focused_alpha = 0x7f07042e;
    public static final int mtrl_low_ripple_hovered_alpha = 0x7f07042f;
    public static final int mtrl_low_ripple_pressed_alpha = 0x7f070430;
    public static final int mtrl_min_touch_target_size = 0x7f070431;
    public static final int mtrl_navigation_elevation = 0x7f070432;
    public static final int mtrl_navigation_item_horizontal_padding = 0x7f070433;
    public static final int mtrl_navigation_item_icon_padding = 0x7f070434;
    public static final int mtrl_navigation_item_icon_size = 0x7f070435;
    public static final int mtrl_navigation_item_shape_horizontal_margin = 0x7f070436;
    public static final int mtrl_navigation_item_shape_vertical_margin = 0x7f070437;
    public static final int mtrl_progress_circular_inset = 0x7f070438;
    public static final int mtrl_progress_circular_inset_extra_small = 0x7f070439;
    public static final int mtrl_progress_circular_inset_medium = 0x7f07043a;
    public static final int mtrl_progress_circular_inset_small = 0x7f07043b;
    public static final int mtrl_progress_circular_radius = 0x7f07043c;
    /**
     * mtrl_progress_circular_size at 0x43d precedes its variants. _extra_small, _medium and _small
     * then follow at 0x43e to 0x440. Alphabetical order puts extra_small before medium, so the run
     * does not go from small to large. The inset names at 0x438 to 0x43b follow the same pattern.
     */
    public static final int mtrl_progress_circular_size = 0x7f07043d;
    public static final int mtrl_progress_circular_size_extra_small = 0x7f07043e;
    public static final int mtrl_progress_circular_size_medium = 0x7f07043f;
    public static final int mtrl_progress_circular_size_small = 0x7f070440;
    public static final int mtrl_progress_circular_track_thickness_extra_small = 0x7f070441;
    public static final int mtrl_progress_circular_track_thickness_medium = 0x7f070442;
    public static final int mtrl_progress_circular_track_thickness_small = 0x7f070443;
    public static final int mtrl_progress_indicator_full_rounded_corner_radius = 0x7f070444;
    public static final int mtrl_progress_track_thickness = 0x7f070445;
    /**
     * The three mtrl_shape_corner_size_ names run large, medium, small (0x446 to 0x448) only
     * because 'l' < 'm' < 's'.
     */
    public static final int mtrl_shape_corner_size_large_component = 0x7f070446;
    public static final int mtrl_shape_corner_size_medium_component = 0x7f070447;
    public static final int mtrl_shape_corner_size_small_component = 0x7f070448;
    /**
     * The ten mtrl_slider_ names span 0x449 to 0x452. mtrl_slider_track_height, track_side_padding
     * and track_top are adjacent since "height" < "side" < "top".
     */
    public static final int mtrl_slider_halo_radius = 0x7f070449;
    public static final int mtrl_slider_label_padding = 0x7f07044a;
    public static final int mtrl_slider_label_radius = 0x7f07044b;
    public static final int mtrl_slider_label_square_side = 0x7f07044c;
    public static final int mtrl_slider_thumb_elevation = 0x7f07044d;
    public static final int mtrl_slider_thumb_radius = 0x7f07044e;
    public static final int mtrl_slider_track_height = 0x7f07044f;
    public static final int mtrl_slider_track_side_padding = 0x7f070450;
    public static final int mtrl_slider_track_top = 0x7f070451;
    public static final int mtrl_slider_widget_height = 0x7f070452;
    public static final int mtrl_snackbar_action_text_color_alpha = 0x7f070453;
    public static final int mtrl_snackbar_background_corner_radius = 0x7f070454;
    public static final int mtrl_snackbar_background_overlay_color_alpha = 0x7f070455;
    public static final int mtrl_snackbar_margin = 0x7f070456;
    public static final int mtrl_snackbar_message_margin_horizontal = 0x7f070457;
    public static final int mtrl_snackbar_padding_horizontal = 0x7f070458;
    public static final int mtrl_switch_thumb_elevation = 0x7f070459;
    /**
     * The textinput names (0x45a to 0x462) put box_corner_radius_medium before _small, and
     * box_stroke_width_default before _focused, by first differing letter.
     */
    public static final int mtrl_textinput_box_corner_radius_medium = 0x7f07045a;
    public static final int mtrl_textinput_box_corner_radius_small = 0x7f07045b;
    public static final int mtrl_textinput_box_label_cutout_padding = 0x7f07045c;
    public static final int mtrl_textinput_box_stroke_width_default = 0x7f07045d;
    public static final int mtrl_textinput_box_stroke_width_focused = 0x7f07045e;
    public static final int mtrl_textinput_counter_margin_start = 0x7f07045f;
    public static final int mtrl_textinput_end_icon_margin_start = 0x7f070460;
    public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f070461;
    public static final int mtrl_textinput_start_icon_margin_end = 0x7f070462;
    public static final int mtrl_toolbar_default_height = 0x7f070463;
    /**
     * camelCase endings compare as plain characters. mtrl_tooltip_arrowSize (0x464) precedes
     * cornerSize, and minHeight (0x466) precedes minWidth (0x467) because 'H' is lower than 'W'.
     */
    public static final int mtrl_tooltip_arrowSize = 0x7f070464;
    public static final int mtrl_tooltip_cornerSize = 0x7f070465;
    public static final int mtrl_tooltip_minHeight = 0x7f070466;
    public static final int mtrl_tooltip_minWidth = 0x7f070467;
    public static final int mtrl_tooltip_padding = 0x7f070468;
    public static final int mtrl_transition_shared_axis_slide_distance = 0x7f070469;
    /**
     * myFontSize at 0x46a is the only camelCase name at the top level. It follows the whole mtrl_
     * group because 'y' is higher than 't' at the second character, and it precedes notification_
     * because 'm' is lower than 'n'.
     */
    public static final int myFontSize = 0x7f07046a;
    /**
     * The 15 notification_ names fill 0x46b to 0x479. notification_top_pad and
     * notification_top_pad_large_text close the run as an adjacent prefix pair.
     */
    public static final int notification_action_icon_size = 0x7f07046b;
    public static final int notification_action_text_size = 0x7f07046c;
    public static final int notification_big_circle_margin = 0x7f07046d;
    public static final int notification_content_margin_start = 0x7f07046e;
    public static final int notification_large_icon_height = 0x7f07046f;
    public static final int notification_large_icon_width = 0x7f070470;
    public static final int notification_main_column_padding_top = 0x7f070471;
    public static final int notification_media_narrow_margin = 0x7f070472;
    public static final int notification_right_icon_size = 0x7f070473;
    public static final int notification_right_side_padding_top = 0x7f070474;
    public static final int notification_small_icon_background_padding = 0x7f070475;
    public static final int notification_small_icon_size_as_large = 0x7f070476;
    public static final int notification_subtext_size = 0x7f070477;
    public static final int notification_top_pad = 0x7f070478;
    public static final int notification_top_pad_large_text = 0x7f070479;
    /**
     * photo_crop_stroke_width (0x47a) and the top-level stroke_width (0x486) are different
     * identifiers 12 apart; the shared suffix links them only in naming.
     */
    public static final int photo_crop_stroke_width = 0x7f07047a;
    public static final int photo_crop_width = 0x7f07047b;
    /**
     * The six preference_ names take 0x47c to 0x481. preference_icon_minWidth precedes
     * preference_no_icon_padding_start because 'i' is lower than 'n'.
     */
    public static final int preference_category_padding_start = 0x7f07047c;
    public static final int preference_icon_minWidth = 0x7f07047d;
    public static final int preference_no_icon_padding_start = 0x7f07047e;
    public static final int preference_seekbar_padding_end = 0x7f07047f;
    public static final int preference_seekbar_padding_start = 0x7f070480;
    public static final int preference_seekbar_value_width = 0x7f070481;
    /**
     * quick_action_item_padding_ names run bottom, left, right, top (0x482 to 0x485). This is
     * alphabetical order, not the side order that layout code often uses.
     */
    public static final int quick_action_item_padding_bottom = 0x7f070482;
    public static final int quick_action_item_padding_left = 0x7f070483;
    public static final int quick_action_item_padding_right = 0x7f070484;
    public static final int quick_action_item_padding_top = 0x7f070485;
    public static final int stroke_width = 0x7f070486;
    /**
     * The four subtitle_ names occupy 0x487 to 0x48a in the order corner_radius, outline_width,
     * shadow_offset, shadow_radius.
     */
    public static final int subtitle_corner_radius = 0x7f070487;
    public static final int subtitle_outline_width = 0x7f070488;
    public static final int subtitle_shadow_offset = 0x7f070489;
    public static final int subtitle_shadow_radius = 0x7f07048a;
    /**
     * test_mtrl_calendar_day_cornerSize at 0x48b is separate from mtrl_calendar_day_corner at
     * 0x3e2, 169 places earlier. Its place is decided by its leading "te", not by the mtrl_ text
     * inside it.
     */
    public static final int test_mtrl_calendar_day_cornerSize = 0x7f07048b;
    /**
     * text_18sp at 0x48c precedes text_margin because '1' (0x31) is lower than 'm'. Like the
     * numbered names at the top, its number says nothing about its identifier.
     */
    public static final int text_18sp = 0x7f07048c;
    public static final int text_margin = 0x7f07048d;
    public static final int text_tool_top_height = 0x7f07048e;
    /**
     * text_tool_top_height_half follows text_tool_top_height at the next index, 0x48f after 0x48e.
     * The two are separate resources, and this class holds nothing that makes one half of the
     * other.
     */
    public static final int text_tool_top_height_half = 0x7f07048f;
    /**
     * The four toast_ names take 0x490 to 0x493. The two horizontal_padding_ variants sit between
     * toast_horizontal_padding and toast_vertical_padding under the prefix-first rule.
     */
    public static final int toast_horizontal_padding = 0x7f070490;
    public static final int toast_horizontal_padding_empty_side = 0x7f070491;
    public static final int toast_horizontal_padding_icon_side = 0x7f070492;
    public static final int toast_vertical_padding = 0x7f070493;
    /**
     * The eight tooltip_ names fill 0x494 to 0x49b. tooltip_y_offset_non_touch precedes
     * tooltip_y_offset_touch because 'n' is lower than 't'.
     */
    public static final int tooltip_corner_radius = 0x7f070494;
    public static final int tooltip_horizontal_padding = 0x7f070495;
    public static final int tooltip_margin = 0x7f070496;
    public static final int tooltip_precise_anchor_extra_offset = 0x7f070497;
    public static final int tooltip_precise_anchor_threshold = 0x7f070498;
    public static final int tooltip_vertical_padding = 0x7f070499;
    public static final int tooltip_y_offset_non_touch = 0x7f07049a;
    public static final int tooltip_y_offset_touch = 0x7f07049b;
    /**
     * touch_area_interval at 0x49c follows every tooltip_ name because "tou" sorts after "too". It
     * is the last name before the u group.
     */
    public static final int touch_area_interval = 0x7f07049c;
    /**
     * The 22 ucrop_ names span 0x49d to 0x4b2. The default_crop_ names come first because "de"
     * sorts before "he", "ma", "pa", "pr", "si", "te" and "wi".
     */
    public static final int ucrop_default_crop_frame_stoke_width = 0x7f07049d;
    public static final int ucrop_default_crop_grid_stoke_width = 0x7f07049e;
    public static final int ucrop_default_crop_logo_size = 0x7f07049f;
    public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 0x7f0704a0;
    public static final int ucrop_default_crop_rect_corner_touch_threshold = 0x7f0704a1;
    public static final int ucrop_default_crop_rect_min_size = 0x7f0704a2;
    public static final int ucrop_height_crop_aspect_ratio_text = 0x7f0704a3;
    public static final int ucrop_height_divider_shadow = 0x7f0704a4;
    public static final int ucrop_height_horizontal_wheel_progress_line = 0x7f0704a5;
    public static final int ucrop_height_wrapper_controls = 0x7f0704a6;
    public static final int ucrop_height_wrapper_states = 0x7f0704a7;
    public static final int ucrop_margin_horizontal_wheel_progress_line = 0x7f0704a8;
    public static final int ucrop_margin_top_controls_text = 0x7f0704a9;
    public static final int ucrop_margin_top_widget_text = 0x7f0704aa;
    public static final int ucrop_padding_crop_frame = 0x7f0704ab;
    public static final int ucrop_progress_size = 0x7f0704ac;
    public static final int ucrop_size_dot_scale_text_view = 0x7f0704ad;
    public static final int ucrop_size_wrapper_rotate_button = 0x7f0704ae;
    public static final int ucrop_text_size_controls_text = 0x7f0704af;
    public static final int ucrop_text_size_widget_text = 0x7f0704b0;
    public static final int ucrop_width_horizontal_wheel_progress_line = 0x7f0704b1;
    /**
     * This is the last field, at index 0x4b2 = 1202, so the class holds 1203 identifiers in all.
     * The 0x7f07 prefix is the same for every one of them.
     */
    public static final int ucrop_width_middle_wheel_progress_line = 0x7f0704b2;

    /**
     * Being private, this constructor stops any other class from creating an instance. Only the
     * static fields are meant to be used.
     */
    private R$dimen() {
    }
}
