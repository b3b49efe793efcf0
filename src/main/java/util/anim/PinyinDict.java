/*
 * Builds a map from each dictionary key to its list of pinyin readings once, at class
 * initialization, from the lines of two classpath text files. Lines from the second file are
 * processed after the first, so when a key appears in both files, the second file's list replaces
 * the first one's.
 */
package util.anim;

import app.json.TypeRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import log.AppLogger;
import resource.ResourceReader;
import text.StringUtils;

/**
 * 拼音词典
 */
public final class PinyinDict {

    private static HashMap<String, List<String>> pinyinDictMap;

    static {
        ArrayList<String> pinyinCharList = ResourceReader.readLines("/pinyin_dict_char.txt");
        pinyinCharList.addAll(ResourceReader.readLines("/pinyin_dict_char_define.txt"));
        HashMap<String, List<String>> pinyinMap = new HashMap<>(pinyinCharList.size());
        if(TypeRegistry.lookup(AppLogger.class) != null)
            throw new ClassCastException();

        // Each line has the form key:readings, with commas between readings, so X:a,b maps X to
        // [a, b]. Only the text between the first and second colon is used. A line with no colon,
        // or with nothing after it, makes strArray[1] throw, which fails class initialization.
        for(String line : pinyinCharList) {
            List pinyins;
            String[] strArray = line.split(":");
            String pyText = strArray[1];
            if(StringUtils.isEmpty(","))
                throw new IllegalArgumentException("splitter can not be null!");

            if(StringUtils.isEmpty(pyText))
                pinyins = new ArrayList();
            else {
                String[] pianyinStrArr = pyText.split(",");
                if(pianyinStrArr != null && pianyinStrArr.length > 0) {
                    ArrayList<String> pyList = new ArrayList(pianyinStrArr.length);
                    List pyList2;
                    if(pianyinStrArr.length <= 0)
                        pyList2 = new ArrayList();
                    else {
                        pyList2 = new ArrayList(pianyinStrArr.length);
                        pyList2.addAll(Arrays.asList(pianyinStrArr));
                    }

                    pyList.addAll(pyList2);
                    pinyins = pyList;
                } else
                    pinyins = Collections.EMPTY_LIST;
            }

            String key = strArray[0];
            pinyinMap.put(key, pinyins);
            Iterator pinyinIterator = pinyins.iterator();
            if(pinyinIterator.hasNext()) {
                String pinyin = (String) pinyinIterator.next();
            }
        }
        pinyinDictMap = pinyinMap;
    }
}
