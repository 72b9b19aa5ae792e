package com.calvetor.merchant.stub;

import static org.junit.Assert.*;

import com.calvetor.merchant.AppDriver;
import com.qiniu.android.common.Zone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ScratchQiniuTest {
    String token(QiniuApi api, String key) {
        Map<String, String> p = new LinkedHashMap<>();
        p.put("filetype", "treasure");
        p.put("key", key);
        Reply r = api.getToken(new Call("POST", "api.example", "/upload/gettoken", p, new HashMap<>(), new byte[0], null));
        return r.json.getAsJsonObject().get("data").getAsString();
    }

    ResponseInfo put(byte[] data, String key, String token) {
        UploadManager um = new UploadManager(new Configuration.Builder().chunkSize(256 * 1024).putThreshhold(512 * 1024).zone(Zone.httpsAutoZone).build());
        ResponseInfo[] out = new ResponseInfo[1];
        java.io.File f;
        try { f = java.io.File.createTempFile("upl", ".bin"); java.nio.file.Files.write(f.toPath(), data); } catch (Exception e) { throw new RuntimeException(e); }
        um.put(f, key, token, (k, info, json) -> { out[0] = info; System.out.println("DONE " + info + " " + json); }, null);
        AppDriver.waitFor("upload", () -> out[0] != null);
        return out[0];
    }

    @Test
    public void scratch() {
        StubServer s = AppDriver.server();
        QiniuApi api = QiniuApi.of(s.state());
        String good = token(api, "a.bin");
        assertEquals(200, put(new byte[]{1, 2, 3}, "a.bin", good).statusCode);
        assertArrayEquals(new byte[]{1, 2, 3}, api.file("a.bin").bytes);
        assertEquals(403, put(new byte[]{1, 2, 3}, "b.bin", good).statusCode);
        String[] parts = good.split(":");
        assertEquals(401, put(new byte[]{1, 2, 3}, "a.bin", parts[0] + ":AAAA" + parts[1].substring(4) + ":" + parts[2]).statusCode);
        byte[] big = new byte[1300 * 1024];
        new java.util.Random(1).nextBytes(big);
        String bt = token(api, "big.bin");
        ResponseInfo bi = put(big, "big.bin", bt);
        assertEquals(200, bi.statusCode);
        assertArrayEquals(big, api.file("big.bin").bytes);
        byte[] huge = new byte[9 * 1024 * 1024];
        new java.util.Random(2).nextBytes(huge);
        assertEquals(200, put(huge, "huge.bin", token(api, "huge.bin")).statusCode);
        assertArrayEquals(huge, api.file("huge.bin").bytes);
    }
}
