package com.tencent.mmkv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MMKVTest {

    @Test
    public void valueWrittenInOneStartIsReadInTheNext() throws Exception {
        MMKV.mmkvWithID("a", MMKV.MULTI_PROCESS_MODE).encode("k", 7L);
        MMKV.defaultMMKV().encode("k", "text");
        Restart.app();
        assertEquals(7L, MMKV.mmkvWithID("a", MMKV.MULTI_PROCESS_MODE).decodeLong("k", 0L));
        assertEquals("text", MMKV.defaultMMKV().decodeString("k"));
        // stores are separate per id
        assertNull(MMKV.mmkvWithID("b").decodeString("k"));
    }
}
