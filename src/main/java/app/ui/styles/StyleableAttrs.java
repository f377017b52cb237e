/*
 * Holds a table of integer ids split into 128 public arrays, plus 254 public int constants whose
 * values, from 0 to 62, are slot positions inside those arrays. Nothing here computes or changes
 * anything: a constant names a slot, and array[constant] is the id at that slot. Each array is in
 * strictly ascending order with no id repeated inside it, so its eight-digit ids always come
 * before its ten-digit ones. Constants and arrays are tied together only by position, so the order
 * of elements is what gives each constant its meaning.
 */
package app.ui.styles;

/**
 * Styleable attribute id arrays and the index constants into them.
 */
public final class StyleableAttrs {
   /**
    * Each INDEX constant is a static final int set from a literal, so it is a compile-time
    * constant. The Java compiler copies the value into every class that reads it, and a changed
    * value here reaches those classes only after they are recompiled. The value is a slot number,
    * not an id: 29 here is a position, and the id found there depends on which array it is applied
    * to.
    */
   public static final int INDEX_1 = 29;
   public static final int INDEX_2 = 7;
   /**
    * INDEX_3 and INDEX_4 both hold 30, just as INDEX_7 and INDEX_8 both hold 31. Equal values are
    * still separate constants with no link between them, so editing one leaves the other
    * unchanged, and two constants with the same number may address different arrays.
    */
   public static final int INDEX_3 = 30;
   public static final int INDEX_4 = 30;
   /**
    * A value of 0 picks the first slot of whichever array it is paired with, for example
    * 2130968639 in ATTRS_1, 16842931 in ATTRS_2 or 2130968893 in ATTRS_6. Because each array is
    * ascending, slot 0 of any non-empty array holds its smallest id. ATTRS_4 has no slot 0.
    */
   public static final int INDEX_5 = 0;
   public static final int INDEX_6 = 8;
   public static final int INDEX_7 = 31;
   public static final int INDEX_8 = 31;
   public static final int INDEX_9 = 1;
   public static final int INDEX_10 = 9;
   public static final int INDEX_11 = 32;
   public static final int INDEX_12 = 32;
   public static final int INDEX_13 = 2;
   public static final int INDEX_14 = 33;
   public static final int INDEX_15 = 33;
   /**
    * Arrays with one element, such as ATTRS_2, ATTRS_3, ATTRS_24 and ATTRS_127, have only slot 0,
    * so 0 is the only value that reads them without going out of bounds. A value of 1 or more
    * raises ArrayIndexOutOfBoundsException on any of them.
    */
   public static final int INDEX_16 = 0;
   public static final int INDEX_17 = 34;
   public static final int INDEX_18 = 34;
   public static final int INDEX_19 = 1;
   public static final int INDEX_20 = 35;
   public static final int INDEX_21 = 35;
   public static final int INDEX_22 = 2;
   public static final int INDEX_23 = 0;
   public static final int INDEX_24 = 36;
   public static final int INDEX_25 = 0;
   public static final int INDEX_26 = 36;
   public static final int INDEX_27 = 3;
   public static final int INDEX_28 = 1;
   public static final int INDEX_29 = 37;
   public static final int INDEX_30 = 1;
   public static final int INDEX_31 = 37;
   public static final int INDEX_32 = 4;
   public static final int INDEX_33 = 0;
   public static final int INDEX_34 = 2;
   public static final int INDEX_35 = 38;
   public static final int INDEX_36 = 2;
   public static final int INDEX_37 = 39;
   public static final int INDEX_38 = 5;
   public static final int INDEX_39 = 3;
   public static final int INDEX_40 = 39;
   public static final int INDEX_41 = 3;
   public static final int INDEX_42 = 40;
   public static final int INDEX_43 = 6;
   public static final int INDEX_44 = 4;
   public static final int INDEX_45 = 40;
   public static final int INDEX_46 = 4;
   public static final int INDEX_47 = 41;
   public static final int INDEX_48 = 7;
   public static final int INDEX_49 = 5;
   public static final int INDEX_50 = 41;
   public static final int INDEX_51 = 5;
   public static final int INDEX_52 = 8;
   public static final int INDEX_53 = 6;
   public static final int INDEX_54 = 42;
   public static final int INDEX_55 = 6;
   public static final int INDEX_56 = 0;
   public static final int INDEX_57 = 9;
   public static final int INDEX_58 = 7;
   public static final int INDEX_59 = 43;
   public static final int INDEX_60 = 7;
   public static final int INDEX_61 = 1;
   public static final int INDEX_62 = 0;
   public static final int INDEX_63 = 8;
   public static final int INDEX_64 = 44;
   public static final int INDEX_65 = 8;
   public static final int INDEX_66 = 2;
   public static final int INDEX_67 = 0;
   public static final int INDEX_68 = 9;
   public static final int INDEX_69 = 45;
   public static final int INDEX_70 = 9;
   public static final int INDEX_71 = 3;
   public static final int INDEX_72 = 1;
   public static final int INDEX_73 = 10;
   public static final int INDEX_74 = 46;
   public static final int INDEX_75 = 10;
   public static final int INDEX_76 = 4;
   public static final int INDEX_77 = 2;
   public static final int INDEX_78 = 0;
   /**
    * Values are not ordered by constant number: INDEX_79 is 12, INDEX_80 is 47 and INDEX_81 is 11.
    * To find every constant that points at a given slot, the whole list has to be scanned rather
    * than a range read.
    */
   public static final int INDEX_79 = 12;
   public static final int INDEX_80 = 47;
   public static final int INDEX_81 = 11;
   public static final int INDEX_82 = 5;
   public static final int INDEX_83 = 3;
   public static final int INDEX_84 = 1;
   public static final int INDEX_85 = 14;
   public static final int INDEX_86 = 48;
   public static final int INDEX_87 = 6;
   public static final int INDEX_88 = 4;
   public static final int INDEX_89 = 2;
   public static final int INDEX_90 = 49;
   public static final int INDEX_91 = 5;
   public static final int INDEX_92 = 3;
   public static final int INDEX_93 = 0;
   public static final int INDEX_94 = 50;
   public static final int INDEX_95 = 3;
   public static final int INDEX_96 = 0;
   public static final int INDEX_97 = 6;
   public static final int INDEX_98 = 4;
   public static final int INDEX_99 = 51;
   public static final int INDEX_100 = 0;
   public static final int INDEX_101 = 10;
   public static final int INDEX_102 = 5;
   public static final int INDEX_103 = 0;
   public static final int INDEX_104 = 52;
   public static final int INDEX_105 = 0;
   public static final int INDEX_106 = 1;
   public static final int INDEX_107 = 0;
   public static final int INDEX_108 = 11;
   public static final int INDEX_109 = 6;
   public static final int INDEX_110 = 1;
   /**
    * A slot of 55 exists only in arrays of at least 56 elements. In this class those are ATTRS_18,
    * ATTRS_35, ATTRS_36, ATTRS_38, ATTRS_60 and ATTRS_118; in any shorter array this value is out
    * of bounds.
    */
   public static final int INDEX_111 = 55;
   public static final int INDEX_112 = 1;
   public static final int INDEX_113 = 1;
   public static final int INDEX_114 = 7;
   public static final int INDEX_115 = 2;
   public static final int INDEX_116 = 56;
   public static final int INDEX_117 = 2;
   public static final int INDEX_118 = 0;
   public static final int INDEX_119 = 2;
   public static final int INDEX_120 = 0;
   public static final int INDEX_121 = 8;
   public static final int INDEX_122 = 3;
   public static final int INDEX_123 = 57;
   public static final int INDEX_124 = 3;
   public static final int INDEX_125 = 1;
   public static final int INDEX_126 = 3;
   public static final int INDEX_127 = 1;
   public static final int INDEX_128 = 9;
   public static final int INDEX_129 = 4;
   public static final int INDEX_130 = 58;
   public static final int INDEX_131 = 4;
   public static final int INDEX_132 = 2;
   public static final int INDEX_133 = 4;
   public static final int INDEX_134 = 5;
   public static final int INDEX_135 = 59;
   public static final int INDEX_136 = 5;
   public static final int INDEX_137 = 5;
   public static final int INDEX_138 = 0;
   public static final int INDEX_139 = 0;
   public static final int INDEX_140 = 6;
   public static final int INDEX_141 = 60;
   public static final int INDEX_142 = 6;
   public static final int INDEX_143 = 6;
   public static final int INDEX_144 = 1;
   public static final int INDEX_145 = 1;
   public static final int INDEX_146 = 7;
   public static final int INDEX_147 = 61;
   public static final int INDEX_148 = 7;
   public static final int INDEX_149 = 7;
   public static final int INDEX_150 = 2;
   public static final int INDEX_151 = 8;
   /**
    * 62 is the highest value any constant here holds. ATTRS_118 has exactly 63 elements, so 62 is
    * its last slot and reads 2130969329. The only other arrays long enough are ATTRS_18, ATTRS_35,
    * ATTRS_36, ATTRS_38 and ATTRS_60.
    */
   public static final int INDEX_152 = 62;
   public static final int INDEX_153 = 8;
   public static final int INDEX_154 = 8;
   public static final int INDEX_155 = 0;
   public static final int INDEX_156 = 3;
   public static final int INDEX_157 = 9;
   public static final int INDEX_158 = 9;
   public static final int INDEX_159 = 9;
   public static final int INDEX_160 = 1;
   public static final int INDEX_161 = 4;
   public static final int INDEX_162 = 10;
   public static final int INDEX_163 = 0;
   public static final int INDEX_164 = 10;
   public static final int INDEX_165 = 10;
   public static final int INDEX_166 = 5;
   public static final int INDEX_167 = 11;
   public static final int INDEX_168 = 1;
   public static final int INDEX_169 = 11;
   public static final int INDEX_170 = 11;
   public static final int INDEX_171 = 0;
   public static final int INDEX_172 = 6;
   public static final int INDEX_173 = 12;
   public static final int INDEX_174 = 2;
   public static final int INDEX_175 = 12;
   public static final int INDEX_176 = 12;
   public static final int INDEX_177 = 1;
   public static final int INDEX_178 = 9;
   public static final int INDEX_179 = 13;
   public static final int INDEX_180 = 13;
   public static final int INDEX_181 = 13;
   public static final int INDEX_182 = 2;
   public static final int INDEX_183 = 10;
   public static final int INDEX_184 = 14;
   public static final int INDEX_185 = 0;
   public static final int INDEX_186 = 14;
   public static final int INDEX_187 = 14;
   public static final int INDEX_188 = 15;
   public static final int INDEX_189 = 1;
   public static final int INDEX_190 = 15;
   public static final int INDEX_191 = 15;
   public static final int INDEX_192 = 0;
   public static final int INDEX_193 = 16;
   public static final int INDEX_194 = 2;
   public static final int INDEX_195 = 16;
   public static final int INDEX_196 = 16;
   public static final int INDEX_197 = 1;
   public static final int INDEX_198 = 17;
   public static final int INDEX_199 = 3;
   public static final int INDEX_200 = 17;
   /**
    * A slot of 19 is the last position of a 20-element array. It reads 2130969467 in ATTRS_56 but
    * 2130969466 in ATTRS_58, even though those two arrays agree on slots 0 through 15.
    */
   public static final int INDEX_201 = 19;
   public static final int INDEX_202 = 2;
   public static final int INDEX_203 = 0;
   public static final int INDEX_204 = 18;
   public static final int INDEX_205 = 4;
   public static final int INDEX_206 = 18;
   public static final int INDEX_207 = 20;
   public static final int INDEX_208 = 1;
   public static final int INDEX_209 = 19;
   public static final int INDEX_210 = 5;
   public static final int INDEX_211 = 19;
   public static final int INDEX_212 = 0;
   public static final int INDEX_213 = 2;
   public static final int INDEX_214 = 20;
   public static final int INDEX_215 = 6;
   public static final int INDEX_216 = 20;
   public static final int INDEX_217 = 1;
   public static final int INDEX_218 = 0;
   public static final int INDEX_219 = 0;
   public static final int INDEX_220 = 3;
   public static final int INDEX_221 = 21;
   public static final int INDEX_222 = 7;
   public static final int INDEX_223 = 21;
   public static final int INDEX_224 = 1;
   public static final int INDEX_225 = 4;
   public static final int INDEX_226 = 22;
   public static final int INDEX_227 = 22;
   public static final int INDEX_228 = 2;
   public static final int INDEX_229 = 5;
   public static final int INDEX_230 = 23;
   public static final int INDEX_231 = 23;
   public static final int INDEX_232 = 0;
   public static final int INDEX_233 = 6;
   public static final int INDEX_234 = 24;
   public static final int INDEX_235 = 0;
   public static final int INDEX_236 = 24;
   public static final int INDEX_237 = 1;
   public static final int INDEX_238 = 7;
   public static final int INDEX_239 = 25;
   public static final int INDEX_240 = 1;
   public static final int INDEX_241 = 25;
   public static final int INDEX_242 = 0;
   public static final int INDEX_243 = 2;
   public static final int INDEX_244 = 26;
   public static final int INDEX_245 = 26;
   public static final int INDEX_246 = 1;
   public static final int INDEX_247 = 3;
   public static final int INDEX_248 = 27;
   public static final int INDEX_249 = 27;
   public static final int INDEX_250 = 4;
   public static final int INDEX_251 = 28;
   public static final int INDEX_252 = 28;
   public static final int INDEX_253 = 6;
   /**
    * A slot of 29 fits only the eight arrays with 30 or more elements: ATTRS_18, ATTRS_26,
    * ATTRS_35, ATTRS_36, ATTRS_38, ATTRS_60, ATTRS_118 and ATTRS_120. In ATTRS_120, which has
    * exactly 30, it is the last slot and reads 2130969425.
    */
   public static final int INDEX_254 = 29;
   /**
    * ATTRS_1 holds 29 ids in slots 0 through 28. Like every array here it is public static final,
    * which fixes only the reference: the elements stay writable, and all readers share this one
    * instance, so a write through any reader changes what every other reader sees. The run
    * 2130968790 to 2130968795 sits at slots 3 to 8 here but at slots 5 to 10 in ATTRS_120, so a
    * slot number is meaningful only for the array it was counted in.
    */
   public static final int[] ATTRS_1 = new int[]{2130968639, 2130968646, 2130968647, 2130968790, 2130968791, 2130968792, 2130968793, 2130968794, 2130968795, 2130968833, 2130968849, 2130968850, 2130968874, 2130968958, 2130968965, 2130968971, 2130968972, 2130968975, 2130968986, 2130969004, 2130969113, 2130969195, 2130969238, 2130969245, 2130969246, 2130969323, 2130969326, 2130969416, 2130969426};
   /**
    * With a single element, slot 0 is its only position. The same id, 16842931, is also slot 0 of
    * ATTRS_40 and ATTRS_62.
    */
   public static final int[] ATTRS_2 = new int[]{16842931};
   /**
    * 16842931's neighbour 16843071, the single id here, also appears at slot 0 of ATTRS_25, slot 3
    * of ATTRS_121, slot 9 of ATTRS_36 and slot 11 of both ATTRS_35 and ATTRS_38, which shows how
    * far the same id can drift between arrays.
    */
   public static final int[] ATTRS_3 = new int[]{16843071};
   /**
    * The length is 0, so a loop over it runs zero times and any index, 0 included, throws
    * ArrayIndexOutOfBoundsException. Each new int[0] expression makes its own object, so comparing
    * it by identity with any other empty array gives false.
    */
   public static final int[] ATTRS_4 = new int[0];
   /**
    * Five of these six ids also occur in ATTRS_1, and 2130968752 at slot 2 is the one that does
    * not. Because ATTRS_1 has other ids between the shared ones, they land at different slots:
    * 2130968958 is slot 3 here and slot 13 in ATTRS_1.
    */
   public static final int[] ATTRS_5 = new int[]{2130968639, 2130968646, 2130968752, 2130968958, 2130969326, 2130969426};
   public static final int[] ATTRS_6 = new int[]{2130968893, 2130968992};
   public static final int[] ATTRS_7 = new int[]{16842994, 2130968693, 2130968694, 2130969102, 2130969103, 2130969191, 2130969287, 2130969289};
   /**
    * ATTRS_8 holds the same six ids in the same order as ATTRS_109, but each initializer creates
    * its own array. ATTRS_8 == ATTRS_109 is therefore false while Arrays.equals on them is true,
    * and writing into one leaves the other as it was.
    */
   public static final int[] ATTRS_8 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
   public static final int[] ATTRS_9 = new int[]{16842960, 16843161};
   /**
    * 16843161 sits at slot 0 here, at slot 1 in ATTRS_9 and at slot 0 in ATTRS_110. The three
    * consecutive ids 16843849 to 16843851 follow at slots 1 to 3.
    */
   public static final int[] ATTRS_10 = new int[]{16843161, 16843849, 16843850, 16843851};
   public static final int[] ATTRS_11 = new int[]{16842964, 16843919, 16844096, 2130968874, 2130968894, 2130969092, 2130969093, 2130969317};
   public static final int[] ATTRS_12 = new int[]{2130969311, 2130969312, 2130969314, 2130969315};
   public static final int[] ATTRS_13 = new int[]{2130969090, 2130969091};
   public static final int[] ATTRS_14 = new int[]{16843033, 2130969302, 2130969414, 2130969415};
   public static final int[] ATTRS_15 = new int[]{16843074, 2130969410, 2130969411, 2130969412};
   /**
    * 16842804 is slot 0 of ATTRS_16, ATTRS_17, ATTRS_26, ATTRS_77, ATTRS_119 and ATTRS_121,
    * because no id in any of those arrays is smaller. Here the six ids after it are all
    * eight-digit ids, at slots 1 to 6.
    */
   public static final int[] ATTRS_16 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
   /**
    * The 21 ids run from slot 0 to slot 20. 2130968939, 2130968948, 2130969366 and 2130969394 sit
    * at slots 15, 16, 19 and 20 here, but at the last four slots, 12 to 15, of ATTRS_116.
    */
   public static final int[] ATTRS_17 = new int[]{16842804, 2130968633, 2130968634, 2130968635, 2130968636, 2130968637, 2130968858, 2130968859, 2130968860, 2130968861, 2130968863, 2130968864, 2130968865, 2130968866, 2130968917, 2130968939, 2130968948, 2130969026, 2130969095, 2130969366, 2130969394};
   /**
    * This is the largest array, with 127 ids in slots 0 through 126. 2130968576 to 2130968588 fill
    * slots 2 to 14 consecutively, so within that run the slot is 2 + (id − 2130968576); for
    * example, 2130968580 sits at slot 6. 2130968589 is not in this array, though ATTRS_81 has it,
    * so 2130968590 follows at slot 15 and the formula stops holding from there.
    */
   public static final int[] ATTRS_18 = new int[]{
      16842839,
      16842926,
      2130968576,
      2130968577,
      2130968578,
      2130968579,
      2130968580,
      2130968581,
      2130968582,
      2130968583,
      2130968584,
      2130968585,
      2130968586,
      2130968587,
      2130968588,
      2130968590,
      2130968591,
      2130968592,
      2130968593,
      2130968594,
      2130968595,
      2130968596,
      2130968597,
      2130968598,
      2130968599,
      2130968600,
      2130968601,
      2130968602,
      2130968603,
      2130968604,
      2130968605,
      2130968606,
      2130968607,
      2130968608,
      2130968612,
      2130968616,
      2130968617,
      2130968618,
      2130968619,
      2130968632,
      2130968669,
      2130968686,
      2130968687,
      2130968688,
      2130968689,
      2130968690,
      2130968695,
      2130968696,
      2130968708,
      2130968717,
      2130968760,
      2130968761,
      2130968762,
      2130968763,
      2130968764,
      2130968765,
      2130968766,
      2130968773,
      2130968774,
      2130968780,
      2130968805,
      2130968846,
      2130968847,
      2130968848,
      2130968851,
      2130968853,
      2130968868,
      2130968869,
      2130968871,
      2130968872,
      2130968873,
      2130968971,
      2130968984,
      2130969098,
      2130969099,
      2130969100,
      2130969101,
      2130969104,
      2130969105,
      2130969106,
      2130969107,
      2130969108,
      2130969109,
      2130969110,
      2130969111,
      2130969112,
      2130969216,
      2130969217,
      2130969218,
      2130969237,
      2130969239,
      2130969249,
      2130969251,
      2130969252,
      2130969253,
      2130969269,
      2130969270,
      2130969271,
      2130969272,
      2130969299,
      2130969300,
      2130969333,
      2130969377,
      2130969379,
      2130969380,
      2130969381,
      2130969383,
      2130969384,
      2130969385,
      2130969386,
      2130969389,
      2130969390,
      2130969428,
      2130969429,
      2130969430,
      2130969431,
      2130969459,
      2130969468,
      2130969469,
      2130969470,
      2130969471,
      2130969472,
      2130969473,
      2130969474,
      2130969475,
      2130969476,
      2130969477
   };
   public static final int[] ATTRS_19 = new int[]{2130968640, 2130968650, 2130968652, 2130968973, 2130969163, 2130969199, 2130969458};
   public static final int[] ATTRS_20 = new int[]{16843065, 2130968963, 2130968987, 2130969172, 2130969280, 2130969282, 2130969438, 2130969441, 2130969443};
   /**
    * Its last three ids, 2130969210, 2130969212 and 2130969213, match ATTRS_54 exactly, but they
    * sit at slots 8 to 10 here and at slots 0 to 2 there.
    */
   public static final int[] ATTRS_21 = new int[]{2130968648, 2130968874, 2130968905, 2130968906, 2130968907, 2130968908, 2130968909, 2130968966, 2130969210, 2130969212, 2130969213};
   /**
    * It shares six ids with ATTRS_89: 2130968874, 2130968996, 2130969001, 2130969002, 2130969019
    * and 2130969170. Their slots differ between the two arrays; for example, 2130968996 is slot 2
    * here and slot 5 in ATTRS_89.
    */
   public static final int[] ATTRS_22 = new int[]{2130968648, 2130968874, 2130968996, 2130968999, 2130969001, 2130969002, 2130969005, 2130969017, 2130969018, 2130969019, 2130969025, 2130969170};
   /**
    * 2130969275 and 2130969278 sit at slots 11 and 12, the last two of these 13. The same pair
    * appears in many other arrays at other slots: 37 and 38 in ATTRS_26, 21 and 22 in ATTRS_89,
    * and 0 and 1 in ATTRS_75.
    */
   public static final int[] ATTRS_23 = new int[]{16843840, 2130968648, 2130968659, 2130968660, 2130968661, 2130968662, 2130968663, 2130968665, 2130968666, 2130968667, 2130968953, 2130969275, 2130969278};
   public static final int[] ATTRS_24 = new int[]{2130968620};
   /**
    * 2130968796, 2130968797, 2130968799, 2130968800 and 2130968802 at slots 8 to 12 are a subset
    * of the unbroken run 2130968796 to 2130968802 at slots 0 to 6 of ATTRS_103.
    */
   public static final int[] ATTRS_25 = new int[]{
      16843071, 16843072, 2130968699, 2130968700, 2130968701, 2130968703, 2130968704, 2130968705, 2130968796, 2130968797, 2130968799, 2130968800, 2130968802
   };
   /**
    * The 42 ids run from slot 0 to slot 41. Seven eight-digit ids fill slots 0 to 6, and the
    * ten-digit ids start at slot 7 with 2130968711.
    */
   public static final int[] ATTRS_26 = new int[]{
      16842804,
      16842901,
      16842904,
      16842923,
      16843039,
      16843087,
      16843237,
      2130968711,
      2130968712,
      2130968715,
      2130968716,
      2130968718,
      2130968719,
      2130968720,
      2130968722,
      2130968723,
      2130968724,
      2130968725,
      2130968726,
      2130968727,
      2130968728,
      2130968733,
      2130968734,
      2130968735,
      2130968737,
      2130968745,
      2130968746,
      2130968747,
      2130968748,
      2130968749,
      2130968750,
      2130968751,
      2130968885,
      2130968964,
      2130968976,
      2130968980,
      2130969260,
      2130969275,
      2130969278,
      2130969284,
      2130969391,
      2130969395
   };
   /**
    * ATTRS_69 reuses 2130969273 and 2130969291, which sit at slots 4 and 6 here but at slots 1 and
    * 2 there.
    */
   public static final int[] ATTRS_27 = new int[]{2130968710, 2130968729, 2130968730, 2130968731, 2130969273, 2130969290, 2130969291};
   public static final int[] ATTRS_28 = new int[]{2130968988, 2130968990, 2130968991};
   public static final int[] ATTRS_29 = new int[]{2130968741, 2130968744};
   public static final int[] ATTRS_30 = new int[]{2130968742, 2130969155, 2130969274};
   /**
    * The 17 ids run from slot 0 to slot 16. The consecutive ids 2130968896 to 2130968902 fill
    * slots 3 to 9.
    */
   public static final int[] ATTRS_31 = new int[]{
      2130968756,
      2130968757,
      2130968803,
      2130968896,
      2130968897,
      2130968898,
      2130968899,
      2130968900,
      2130968901,
      2130968902,
      2130969166,
      2130969264,
      2130969266,
      2130969318,
      2130969416,
      2130969417,
      2130969427
   };
   public static final int[] ATTRS_32 = new int[]{2130969034, 2130969035};
   public static final int[] ATTRS_33 = new int[]{16843173, 16843551, 2130968621};
   public static final int[] ATTRS_34 = new int[]{16843015, 2130968691, 2130968697, 2130968698};
   /**
    * The 110 ids run from slot 0 to slot 109, and slot 109 holds 2130969460. The ids 2130969036 to
    * 2130969086 appear as a run with 2130969078 absent, as they also do in ATTRS_36 and ATTRS_38.
    * ATTRS_40 holds 2130969078, at slot 4.
    */
   public static final int[] ATTRS_35 = new int[]{
      16842948,
      16842960,
      16842972,
      16842996,
      16842997,
      16842999,
      16843000,
      16843001,
      16843002,
      16843039,
      16843040,
      16843071,
      16843072,
      16843551,
      16843552,
      16843553,
      16843554,
      16843555,
      16843556,
      16843557,
      16843558,
      16843559,
      16843560,
      16843701,
      16843702,
      16843770,
      16843840,
      2130968624,
      2130968654,
      2130968655,
      2130968656,
      2130968707,
      2130968785,
      2130968786,
      2130968857,
      2130968919,
      2130968920,
      2130968921,
      2130968922,
      2130968923,
      2130968924,
      2130968925,
      2130968926,
      2130968927,
      2130968928,
      2130968929,
      2130968930,
      2130968931,
      2130968933,
      2130968934,
      2130968935,
      2130968936,
      2130968937,
      2130969036,
      2130969037,
      2130969038,
      2130969039,
      2130969040,
      2130969041,
      2130969042,
      2130969043,
      2130969044,
      2130969045,
      2130969046,
      2130969047,
      2130969048,
      2130969049,
      2130969050,
      2130969051,
      2130969052,
      2130969053,
      2130969054,
      2130969055,
      2130969056,
      2130969057,
      2130969058,
      2130969059,
      2130969060,
      2130969061,
      2130969062,
      2130969063,
      2130969064,
      2130969065,
      2130969066,
      2130969067,
      2130969068,
      2130969069,
      2130969070,
      2130969071,
      2130969072,
      2130969073,
      2130969074,
      2130969075,
      2130969076,
      2130969077,
      2130969079,
      2130969080,
      2130969081,
      2130969082,
      2130969083,
      2130969084,
      2130969085,
      2130969086,
      2130969185,
      2130969186,
      2130969224,
      2130969231,
      2130969447,
      2130969449,
      2130969460
   };
   /**
    * Of its 91 ids, many are shared with ATTRS_35, but 16842965 to 16842969 take slots 1 to 5,
    * pushing the shared ids to other positions. The array ends with 2130969089 at slot 90.
    */
   public static final int[] ATTRS_36 = new int[]{
      16842948,
      16842965,
      16842966,
      16842967,
      16842968,
      16842969,
      16842972,
      16843039,
      16843040,
      16843071,
      16843072,
      16843699,
      16843700,
      16843840,
      2130968654,
      2130968655,
      2130968656,
      2130968707,
      2130968782,
      2130968785,
      2130968786,
      2130968919,
      2130968920,
      2130968921,
      2130968922,
      2130968923,
      2130968924,
      2130968925,
      2130968926,
      2130968927,
      2130968928,
      2130968929,
      2130968930,
      2130968931,
      2130968933,
      2130968934,
      2130968935,
      2130968936,
      2130968937,
      2130969028,
      2130969036,
      2130969037,
      2130969038,
      2130969039,
      2130969040,
      2130969041,
      2130969042,
      2130969043,
      2130969044,
      2130969045,
      2130969046,
      2130969047,
      2130969048,
      2130969049,
      2130969050,
      2130969051,
      2130969052,
      2130969053,
      2130969054,
      2130969055,
      2130969056,
      2130969057,
      2130969058,
      2130969059,
      2130969060,
      2130969061,
      2130969062,
      2130969063,
      2130969064,
      2130969065,
      2130969066,
      2130969067,
      2130969068,
      2130969069,
      2130969070,
      2130969071,
      2130969072,
      2130969073,
      2130969074,
      2130969075,
      2130969076,
      2130969077,
      2130969079,
      2130969080,
      2130969081,
      2130969082,
      2130969083,
      2130969084,
      2130969085,
      2130969086,
      2130969089
   };
   public static final int[] ATTRS_37 = new int[]{2130968788, 2130969235};
   /**
    * It holds ATTRS_35's ids with 16843189 and 16843190 added at slots 13 and 14, 2130968845 added
    * later on, and 2130969460 left out, for 112 ids in total. Everything from slot 13 on therefore
    * sits at least two slots later than in ATTRS_35; for example, 16843551 is slot 13 there and
    * slot 15 here.
    */
   public static final int[] ATTRS_38 = new int[]{
      16842948,
      16842960,
      16842972,
      16842996,
      16842997,
      16842999,
      16843000,
      16843001,
      16843002,
      16843039,
      16843040,
      16843071,
      16843072,
      16843189,
      16843190,
      16843551,
      16843552,
      16843553,
      16843554,
      16843555,
      16843556,
      16843557,
      16843558,
      16843559,
      16843560,
      16843701,
      16843702,
      16843770,
      16843840,
      2130968624,
      2130968654,
      2130968655,
      2130968656,
      2130968707,
      2130968785,
      2130968786,
      2130968845,
      2130968857,
      2130968919,
      2130968920,
      2130968921,
      2130968922,
      2130968923,
      2130968924,
      2130968925,
      2130968926,
      2130968927,
      2130968928,
      2130968929,
      2130968930,
      2130968931,
      2130968933,
      2130968934,
      2130968935,
      2130968936,
      2130968937,
      2130969036,
      2130969037,
      2130969038,
      2130969039,
      2130969040,
      2130969041,
      2130969042,
      2130969043,
      2130969044,
      2130969045,
      2130969046,
      2130969047,
      2130969048,
      2130969049,
      2130969050,
      2130969051,
      2130969052,
      2130969053,
      2130969054,
      2130969055,
      2130969056,
      2130969057,
      2130969058,
      2130969059,
      2130969060,
      2130969061,
      2130969062,
      2130969063,
      2130969064,
      2130969065,
      2130969066,
      2130969067,
      2130969068,
      2130969069,
      2130969070,
      2130969071,
      2130969072,
      2130969073,
      2130969074,
      2130969075,
      2130969076,
      2130969077,
      2130969079,
      2130969080,
      2130969081,
      2130969082,
      2130969083,
      2130969084,
      2130969085,
      2130969086,
      2130969185,
      2130969186,
      2130969224,
      2130969231,
      2130969447,
      2130969449
   };
   public static final int[] ATTRS_39 = new int[]{2130969022, 2130969316};
   public static final int[] ATTRS_40 = new int[]{16842931, 2130969031, 2130969032, 2130969033, 2130969078, 2130969087, 2130969088};
   public static final int[] ATTRS_41 = new int[]{2130968631, 2130968827, 2130968828, 2130968829, 2130968830, 2130968831, 2130968832, 2130968834, 2130968835};
   public static final int[] ATTRS_42 = new int[]{2130968629, 2130968630, 2130968653, 2130968759, 2130968862, 2130968952, 2130969298, 2130969398};
   public static final int[] ATTRS_43 = new int[]{2130968755, 2130968874, 2130968903, 2130968964, 2130969284, 2130969288};
   /**
    * 2130968657 is slot 0 here and also the single element of ATTRS_46, while 2130968658 at slot 1
    * exists only in this pair.
    */
   public static final int[] ATTRS_44 = new int[]{2130968657, 2130968658};
   /**
    * 16842766 takes slot 0, as it does in ATTRS_80, ATTRS_104 and ATTRS_118, while ATTRS_81 has it
    * at slot 1 behind 16842754. The array holds 17 ids, at slots 0 to 16.
    */
   public static final int[] ATTRS_45 = new int[]{
      16842766,
      2130968648,
      2130968649,
      2130968668,
      2130968874,
      2130968885,
      2130968910,
      2130968911,
      2130968964,
      2130968974,
      2130969165,
      2130969244,
      2130969260,
      2130969275,
      2130969278,
      2130969284,
      2130969455
   };
   public static final int[] ATTRS_46 = new int[]{2130968657};
   public static final int[] ATTRS_47 = new int[]{2130969013, 2130969096};
   public static final int[] ATTRS_48 = new int[]{2130968940, 2130968941, 2130968942, 2130968943, 2130968944, 2130968945, 2130968946};
   public static final int[] ATTRS_49 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968938, 2130968947, 2130968948, 2130968949, 2130969454};
   public static final int[] ATTRS_50 = new int[]{16843017, 16843264, 2130968950};
   /**
    * All 12 ids here are eight-digit ids, and the last four, 16844048 to 16844051, are consecutive
    * at slots 8 to 11.
    */
   public static final int[] ATTRS_51 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
   public static final int[] ATTRS_52 = new int[]{16843173, 16844052};
   public static final int[] ATTRS_53 = new int[]{2130968623, 2130968685, 2130968804, 2130968824, 2130969208, 2130969261, 2130969262, 2130969263, 2130969462};
   public static final int[] ATTRS_54 = new int[]{2130969210, 2130969212, 2130969213};
   /**
    * Slots 1 to 11 here hold the same ids as slots 0 to 10 of ATTRS_122, so the same id's slot in
    * ATTRS_122 is this slot minus one; for example, 16843770 is slot 10 here and slot 9 there.
    */
   public static final int[] ATTRS_55 = new int[]{
      16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968826, 2130968951, 2130969185, 2130969187, 2130969447, 2130969449
   };
   /**
    * ATTRS_56 and ATTRS_58 agree on slots 0 to 15 and differ only at the end: here slots 16 to 19
    * hold 2130969464 to 2130969467, while ATTRS_58 holds 2130969463 to 2130969466. So 2130969464
    * is slot 16 here but slot 17 there.
    */
   public static final int[] ATTRS_56 = new int[]{
      16843551,
      16843554,
      16843555,
      16843556,
      16843557,
      16843558,
      16843559,
      16843560,
      16843770,
      16843840,
      2130968826,
      2130968951,
      2130969185,
      2130969187,
      2130969447,
      2130969449,
      2130969464,
      2130969465,
      2130969466,
      2130969467
   };
   public static final int[] ATTRS_57 = new int[]{
      2130968826, 2130968857, 2130968951, 2130969020, 2130969187, 2130969224, 2130969226, 2130969227, 2130969228, 2130969229, 2130969292, 2130969447
   };
   public static final int[] ATTRS_58 = new int[]{
      16843551,
      16843554,
      16843555,
      16843556,
      16843557,
      16843558,
      16843559,
      16843560,
      16843770,
      16843840,
      2130968826,
      2130968951,
      2130969185,
      2130969187,
      2130969447,
      2130969449,
      2130969463,
      2130969464,
      2130969465,
      2130969466
   };
   public static final int[] ATTRS_59 = new int[]{2130968951, 2130969187, 2130969188, 2130969189, 2130969201, 2130969203, 2130969204, 2130969451, 2130969452, 2130969453};
   /**
    * The 68 ids run from slot 0 to slot 67. The run from 2130969036 to 2130969086 lacks both
    * 2130969067 and 2130969078, whereas ATTRS_35 lacks only 2130969078, so ids past 2130969067 sit
    * one slot earlier here relative to the start of that run.
    */
   public static final int[] ATTRS_60 = new int[]{
      16842948,
      16842996,
      16842997,
      16842999,
      16843000,
      16843001,
      16843002,
      16843701,
      16843702,
      2130968654,
      2130968655,
      2130968656,
      2130968707,
      2130968785,
      2130968786,
      2130969036,
      2130969037,
      2130969038,
      2130969039,
      2130969040,
      2130969041,
      2130969042,
      2130969043,
      2130969044,
      2130969045,
      2130969046,
      2130969047,
      2130969048,
      2130969049,
      2130969050,
      2130969051,
      2130969052,
      2130969053,
      2130969054,
      2130969055,
      2130969056,
      2130969057,
      2130969058,
      2130969059,
      2130969060,
      2130969061,
      2130969062,
      2130969063,
      2130969064,
      2130969065,
      2130969066,
      2130969068,
      2130969069,
      2130969070,
      2130969071,
      2130969072,
      2130969073,
      2130969074,
      2130969075,
      2130969076,
      2130969077,
      2130969079,
      2130969080,
      2130969081,
      2130969082,
      2130969083,
      2130969084,
      2130969085,
      2130969086,
      2130969164,
      2130969168,
      2130969171,
      2130969175
   };
   public static final int[] ATTRS_61 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968850, 2130968852, 2130969169, 2130969283};
   public static final int[] ATTRS_62 = new int[]{16842931, 16842996, 16842997, 16843137};
   public static final int[] ATTRS_63 = new int[]{2130968985, 2130968989};
   public static final int[] ATTRS_64 = new int[]{16843436, 16843437};
   /**
    * The four ids are consecutive, so slot k holds 2130968641 + k for k from 0 to 3.
    */
   public static final int[] ATTRS_65 = new int[]{2130968641, 2130968642, 2130968643, 2130968644};
   /**
    * The five ids are consecutive, so slot k holds 2130969132 + k for k from 0 to 4.
    */
   public static final int[] ATTRS_66 = new int[]{2130969132, 2130969133, 2130969134, 2130969135, 2130969136};
   public static final int[] ATTRS_67 = new int[]{16843296};
   /**
    * 2130968812 sits at slot 8 here. That id is the one missing from the otherwise consecutive run
    * in ATTRS_102.
    */
   public static final int[] ATTRS_68 = new int[]{
      16842964,
      16843191,
      16843192,
      16843193,
      16843194,
      16843237,
      2130968648,
      2130968649,
      2130968812,
      2130968874,
      2130968975,
      2130968977,
      2130968978,
      2130968979,
      2130968981,
      2130968982,
      2130969260,
      2130969275,
      2130969278,
      2130969319,
      2130969320
   };
   public static final int[] ATTRS_69 = new int[]{2130968709, 2130969273, 2130969291};
   public static final int[] ATTRS_70 = new int[]{16843277, 2130968836, 2130968837, 2130968838, 2130968839, 2130969198, 2130969250, 2130969478, 2130969479, 2130969480};
   public static final int[] ATTRS_71 = new int[]{16843191, 16843192, 16843193, 16843194, 2130968997, 2130969006, 2130969007, 2130969014, 2130969015, 2130969019};
   public static final int[] ATTRS_72 = new int[]{16843237, 2130968702, 2130968711, 2130968713, 2130968714, 2130968715, 2130969260, 2130969275, 2130969278, 2130969313, 2130969319, 2130969320};
   /**
    * ATTRS_73 and ATTRS_74 hold the same two ids in the same order but are separate objects.
    * 2130969456 at slot 1 is also the single element of ATTRS_113.
    */
   public static final int[] ATTRS_73 = new int[]{2130968697, 2130969456};
   public static final int[] ATTRS_74 = new int[]{2130968697, 2130969456};
   /**
    * Holds only the pair 2130969275 and 2130969278, at slots 0 and 1; other arrays carry the same
    * pair at other slots.
    */
   public static final int[] ATTRS_75 = new int[]{2130969275, 2130969278};
   public static final int[] ATTRS_76 = new int[]{16843958, 16844159, 2130969095};
   public static final int[] ATTRS_77 = new int[]{16842804, 16844159, 2130969095};
   public static final int[] ATTRS_78 = new int[]{2130968743, 2130969021};
   public static final int[] ATTRS_79 = new int[]{2130969194};
   public static final int[] ATTRS_80 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
   /**
    * The first 13 slots, 0 to 12, hold eight-digit ids. 2130968589 follows at slot 13, and the
    * array ends at slot 22 with 2130969433.
    */
   public static final int[] ATTRS_81 = new int[]{
      16842754,
      16842766,
      16842960,
      16843014,
      16843156,
      16843230,
      16843231,
      16843233,
      16843234,
      16843235,
      16843236,
      16843237,
      16843375,
      2130968589,
      2130968609,
      2130968611,
      2130968622,
      2130968789,
      2130968981,
      2130968982,
      2130969200,
      2130969281,
      2130969433
   };
   public static final int[] ATTRS_82 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969243, 2130969321};
   /**
    * The six ids are consecutive, so slot k holds 2130969176 + k for k from 0 to 5.
    */
   public static final int[] ATTRS_83 = new int[]{2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181};
   public static final int[] ATTRS_84 = new int[]{2130968624, 2130968857, 2130969184, 2130969186, 2130969224, 2130969447};
   public static final int[] ATTRS_85 = new int[]{2130969202, 2130969205};
   public static final int[] ATTRS_86 = new int[]{2130968627, 2130968825, 2130969028, 2130969182, 2130969185, 2130969285};
   public static final int[] ATTRS_87 = new int[]{2130968840, 2130969029};
   public static final int[] ATTRS_88 = new int[]{2130969363, 2130969364, 2130969365};
   /**
    * The 23 ids run from slot 0 to slot 22. 2130969006 to 2130969012 are consecutive at slots 11
    * to 17, and the array ends with the shared pair 2130969275 and 2130969278 at slots 21 and 22.
    */
   public static final int[] ATTRS_89 = new int[]{
      16842964, 16842973, 16843039, 2130968874, 2130968957, 2130968996, 2130968998, 2130969000, 2130969001, 2130969002, 2130969003, 2130969006, 2130969007, 2130969008, 2130969009, 2130969010, 2130969011, 2130969012, 2130969016, 2130969019, 2130969170, 2130969275, 2130969278
   };
   public static final int[] ATTRS_90 = new int[]{2130968740, 2130969362};
   public static final int[] ATTRS_91 = new int[]{2130968854, 2130968855, 2130968856, 2130969094, 2130969160, 2130969167, 2130969190, 2130969197, 2130969206, 2130969434, 2130969435, 2130969436};
   public static final int[] ATTRS_92 = new int[]{16843126, 16843465, 2130969207};
   public static final int[] ATTRS_93 = new int[]{2130969310};
   public static final int[] ATTRS_94 = new int[]{16842972, 16843551, 2130969067, 2130969185, 2130969460};
   public static final int[] ATTRS_95 = new int[]{2130969155};
   public static final int[] ATTRS_96 = new int[]{2130969173, 2130969457};
   public static final int[] ATTRS_97 = new int[]{2130969209, 2130969215};
   public static final int[] ATTRS_98 = new int[]{16842948, 16842987, 16842993, 2130968912, 2130968913, 2130968914, 2130968915, 2130968916, 2130969030, 2130969259, 2130969297, 2130969303};
   public static final int[] ATTRS_99 = new int[]{2130968993};
   public static final int[] ATTRS_100 = new int[]{2130968664};
   public static final int[] ATTRS_101 = new int[]{
      16842970, 16843039, 16843296, 16843364, 2130968745, 2130968781, 2130968841, 2130968954, 2130968983, 2130969027, 2130969247, 2130969248, 2130969267, 2130969268, 2130969322, 2130969330, 2130969461
   };
   /**
    * Slots 0 to 4 hold 2130968807 to 2130968811 and slots 5 to 9 hold 2130968813 to 2130968817.
    * Because 2130968812 is skipped, slot k holds 2130968807 + k below slot 5 and 2130968808 + k
    * from slot 5 on.
    */
   public static final int[] ATTRS_102 = new int[]{
      2130968807, 2130968808, 2130968809, 2130968810, 2130968811, 2130968813, 2130968814, 2130968815, 2130968816, 2130968817
   };
   public static final int[] ATTRS_103 = new int[]{
      2130968796, 2130968797, 2130968798, 2130968799, 2130968800, 2130968801, 2130968802, 2130969275, 2130969278, 2130969319, 2130969320
   };
   /**
    * The 22 ids run from slot 0 to slot 21. Five eight-digit ids fill slots 0 to 4, and the
    * ten-digit ids start at slot 5 with 2130968955.
    */
   public static final int[] ATTRS_104 = new int[]{
      16842766,
      16842788,
      16843078,
      16843486,
      16843487,
      2130968955,
      2130968956,
      2130969023,
      2130969024,
      2130969399,
      2130969400,
      2130969401,
      2130969402,
      2130969403,
      2130969407,
      2130969408,
      2130969409,
      2130969413,
      2130969438,
      2130969439,
      2130969440,
      2130969442
   };
   public static final int[] ATTRS_105 = new int[]{2130969294, 2130969295, 2130969296};
   public static final int[] ATTRS_106 = new int[]{16843039, 2130968610, 2130968625, 2130968645, 2130968648, 2130968649, 2130968874, 2130969161};
   public static final int[] ATTRS_107 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969238};
   public static final int[] ATTRS_108 = new int[]{16842960, 2130968787};
   public static final int[] ATTRS_109 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
   public static final int[] ATTRS_110 = new int[]{16843161};
   public static final int[] ATTRS_111 = new int[]{2130968842};
   public static final int[] ATTRS_112 = new int[]{
      16843044, 16843045, 16843074, 2130969286, 2130969301, 2130969331, 2130969332, 2130969334, 2130969404, 2130969405, 2130969406, 2130969437, 2130969444, 2130969445
   };
   public static final int[] ATTRS_113 = new int[]{2130969456};
   public static final int[] ATTRS_114 = new int[]{16842754, 16842994, 16843087};
   /**
    * Slots 0 to 22 hold 2130969335 to 2130969357 consecutively, and slots 23 to 25 hold 2130969359
    * to 2130969361. Because 2130969358 is absent, slot k holds 2130969335 + k up to slot 22 and
    * 2130969336 + k after it.
    */
   public static final int[] ATTRS_115 = new int[]{
      2130969335,
      2130969336,
      2130969337,
      2130969338,
      2130969339,
      2130969340,
      2130969341,
      2130969342,
      2130969343,
      2130969344,
      2130969345,
      2130969346,
      2130969347,
      2130969348,
      2130969349,
      2130969350,
      2130969351,
      2130969352,
      2130969353,
      2130969354,
      2130969355,
      2130969356,
      2130969357,
      2130969359,
      2130969360,
      2130969361
   };
   public static final int[] ATTRS_116 = new int[]{
      16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130968939, 2130968948, 2130969366, 2130969394
   };
   public static final int[] ATTRS_117 = new int[]{2130969392};
   /**
    * With 63 ids in slots 0 to 62, this array's last slot equals the highest value any INDEX
    * constant holds. The three eight-digit ids take slots 0 to 2, and 2130968674 to 2130968684
    * fill slots 3 to 13.
    */
   public static final int[] ATTRS_118 = new int[]{
      16842766,
      16842906,
      16843088,
      2130968674,
      2130968675,
      2130968676,
      2130968677,
      2130968678,
      2130968679,
      2130968680,
      2130968681,
      2130968682,
      2130968683,
      2130968684,
      2130968818,
      2130968819,
      2130968820,
      2130968821,
      2130968822,
      2130968823,
      2130968877,
      2130968878,
      2130968879,
      2130968880,
      2130968881,
      2130968882,
      2130968886,
      2130968887,
      2130968888,
      2130968889,
      2130968890,
      2130968891,
      2130968892,
      2130968895,
      2130968959,
      2130968960,
      2130968961,
      2130968962,
      2130968967,
      2130968968,
      2130968969,
      2130968970,
      2130969219,
      2130969220,
      2130969221,
      2130969222,
      2130969223,
      2130969232,
      2130969233,
      2130969234,
      2130969240,
      2130969241,
      2130969242,
      2130969275,
      2130969278,
      2130969305,
      2130969306,
      2130969307,
      2130969308,
      2130969309,
      2130969327,
      2130969328,
      2130969329
   };
   public static final int[] ATTRS_119 = new int[]{16842804, 2130968883, 2130968884};
   /**
    * The 30 ids run from slot 0 to slot 29. The run 2130968790 to 2130968795 sits at slots 5 to 10
    * here, two later than in ATTRS_1, because 2130968692, 2130968753 and 2130968754 come before it
    * in place of ATTRS_1's smaller ids.
    */
   public static final int[] ATTRS_120 = new int[]{
      16842927,
      16843072,
      2130968692,
      2130968753,
      2130968754,
      2130968790,
      2130968791,
      2130968792,
      2130968793,
      2130968794,
      2130968795,
      2130969113,
      2130969114,
      2130969162,
      2130969170,
      2130969192,
      2130969193,
      2130969238,
      2130969323,
      2130969324,
      2130969325,
      2130969416,
      2130969418,
      2130969419,
      2130969420,
      2130969421,
      2130969422,
      2130969423,
      2130969424,
      2130969425
   };
   public static final int[] ATTRS_121 = new int[]{16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968648};
   /**
    * Holds only eight-digit ids, 11 of them, matching slots 1 to 11 of ATTRS_55 in order, so every
    * id here is one slot earlier than in that array.
    */
   public static final int[] ATTRS_122 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840};
   public static final int[] ATTRS_123 = new int[]{
      16842960, 2130968638, 2130968783, 2130968784, 2130968870, 2130969029, 2130969183, 2130969224, 2130969304, 2130969446, 2130969448
   };
   public static final int[] ATTRS_124 = new int[]{2130968787, 2130969255, 2130969256, 2130969257, 2130969258};
   public static final int[] ATTRS_125 = new int[]{16842752, 16842970, 2130969211, 2130969214, 2130969396};
   public static final int[] ATTRS_126 = new int[]{16842964, 2130968648, 2130968649};
   /**
    * Its single id, 16842948, is slot 0 of ATTRS_35, ATTRS_36, ATTRS_38, ATTRS_60 and ATTRS_98,
    * and slot 1 of ATTRS_61.
    */
   public static final int[] ATTRS_127 = new int[]{16842948};
   /**
    * This is the last array declared, with three ids. 16842960 is at slot 0, as in ATTRS_9,
    * ATTRS_108 and ATTRS_123, and 16842994 is at slot 1, the same slot it has in ATTRS_114.
    */
   public static final int[] ATTRS_128 = new int[]{16842960, 16842994, 16842995};
}
