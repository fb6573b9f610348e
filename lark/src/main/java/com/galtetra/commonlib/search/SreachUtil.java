/*
 * Turns search text into highlight ranges. getTagStringFromSreachResult swaps <em> and </em> for
 * the single chars 0 and 1, and getTagFromSreachResult, run on that output, reports each tagged
 * span as an open and close index. getKeyIndexFromSreachResult instead finds plain occurrences of
 * a keyword and returns absolute start and end pairs.
 */
package com.galtetra.commonlib.search;

import java.lang.reflect.Array;

public class SreachUtil {
	private static String tag1 = "<em>";
	private static String tag2 = "</em>";
	private static char tag1Char = 0;
	private static char tag2Char = 1;
	/**
	 * 获得替为Char字符的tag sreachResult
	 * @param sreachResult
	 * @return
	 */
	public static int[][] getTagFromSreachResult(String sreachResult) {
		//fixme result 为null的解决方案
		assert (sreachResult != null);
		// Scratch buffer for up to 20 pairs; only the first offset2 rows, one per close marker,
		// are returned.
		int[][] mKeyIndex = new int[20][2];
		int offset1 = 0;
		int offset2 = 0;
		char[] charlist = sreachResult.toCharArray();
		for (int i = 0; i < charlist.length; i++) {
			// Opens and closes are counted separately, so the k-th open pairs with the k-th close:
			// a, char 0, b, c, char 1, d gives [[1, 4]].
			if (charlist[i] == tag1Char) {
				mKeyIndex[offset1][0] = i;
				offset1++;
			} else if (charlist[i] == tag2Char) {
				mKeyIndex[offset2][1] = i;
				offset2++;
			}
		}
		int[][] mResult = new int[offset2][2];
		System.arraycopy(mKeyIndex, 0, mResult, 0, offset2);
		return mResult;
	}
	/**
	 * 获得替换后的sreachResult字符串
	 * @param sreachResult
	 * @return
	 */
	public static String getTagStringFromSreachResult(String sreachResult) {
		//fixme result 为null的解决方案
		assert (sreachResult != null);
		// Each tag becomes one char, so the text gets shorter and indexes from
		// getTagFromSreachResult refer to this returned text, not the original.
		String sreachStrTag = sreachResult.replace(tag1, tag1Char + "");
		sreachStrTag = sreachStrTag.replace(tag2, tag2Char + "");
		return sreachStrTag;
	}
	/**
	 * 获得关键字所在的位置
	 * @param key
	 * @param sreachResult
	 * @return
	 */
	public static int[][] getKeyIndexFromSreachResult(String key, String sreachResult) {
		int[][] mKeyIndex = new int[20][2];
		// 找到关键字
		String item = sreachResult;

		int i = 0;
		int KeyLength = key.length();
		//fixme result 为null的解决方案
		assert (sreachResult != null);
		while (true) {
			// Searching resumes in the remainder after the last match, so matches never overlap
			// and each start found here is relative to that remainder.
			mKeyIndex[i][0] = item.indexOf(key);
			// if no key
			if (mKeyIndex[i][0] == -1) {
				break;
			}
			mKeyIndex[i][1] = mKeyIndex[i][0] + KeyLength;
			// 更新item
			item = item.substring(mKeyIndex[i][0] + KeyLength);
			i++;
		}

		// 将mkeyIndex中的值拷贝到真实的数据中
		int[][] mResult = new int[i][2];
		// Starts are then made absolute by adding the previous pair's absolute end: key ab in
		// xabyab gives relative [1,3],[1,3] and absolute [1,3],[4,6].
		System.arraycopy(mKeyIndex, 0, mResult, 0, i);
		// 相对位置变换成绝对位置
		for (int j = 1; j < mResult.length; j++) {
			// 修改开始索引的相对位置
			mResult[j][0] = mResult[j][0] + mResult[j - 1][1];
			mResult[j][1] = mResult[j][0] + KeyLength;// 修改结束索引的相对位置
		}

		return mResult;
	}
	
	/**
	 * Prints the absolute start and end of each key match in a sample string.
	 */
	public static void main(String[] args) {
		int[][] mr = getKeyIndexFromSreachResult("key", "keyasdsadsiosdndsfjdoijkey,,.;a;sdlkeyaskdmsjfjsk;d,key");
		for (int i = 0; i< mr.length;i++) {
			System.out.println(mr[i][0] + " " + mr[i][1]);
		}
	}
}
