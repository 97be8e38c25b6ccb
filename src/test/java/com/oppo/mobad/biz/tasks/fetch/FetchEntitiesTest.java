/*
 * Checks how the fetch entities map wire messages that have null entries, missing fields and empty
 * lists. It also checks what the request entities hold and print.
 */
package com.oppo.mobad.biz.tasks.fetch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.oppo.mobad.biz.proto.AdInfo;
import com.oppo.mobad.biz.proto.AdResponse;
import com.oppo.mobad.biz.proto.MaterialFile;
import com.oppo.mobad.biz.proto.MaterialInfo;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FetchEntitiesTest {

    /**
     * Builds a MaterialFile; a null argument leaves that field unset.
     */
    private static MaterialFile file(String url, String md5) {
        MaterialFile file = new MaterialFile();
        file.url = url;
        file.md5 = md5;
        return file;
    }

    @Test
    public void responseMapsToEntities() {
        MaterialInfo video = new MaterialInfo();
        video.meterialId = "m1";
        video.creativeType = MaterialInfo.CreativeType.VIDEO;
        video.actionType = MaterialInfo.InteractionType.DOWNLOAD;
        // The null entry is expected to be dropped and the missing md5 to become empty, as the
        // imgFileList assertion shows.
        video.imgFileList = Arrays.asList(file("img", null), null);
        // Empty lists, like this one and expStartUrls, are expected back as null.
        video.iconFileList = Collections.emptyList();
        video.clickUrls = Arrays.asList("click");
        video.expStartUrls = Collections.emptyList();
        video.apkSize = 2048L;
        // An explicit 0 must survive; only a missing currentIndex falls back to
        // DEFAULT_CURRENTINDEX.
        video.currentIndex = 0;
        MaterialInfo text = new MaterialInfo();
        text.creativeType = MaterialInfo.CreativeType.TEXT;
        text.actionType = MaterialInfo.InteractionType.SURFING;

        AdInfo first = new AdInfo();
        first.adId = "a1";
        first.materialList = Arrays.asList(video, null, text);
        first.logoFile = file("logo", "ff");
        first.showAdLogo = true;
        AdInfo second = new AdInfo();
        second.materialList = Collections.emptyList();
        AdResponse response = new AdResponse();
        response.msg = "ok";
        // The null ad is expected to be dropped, leaving two entities in order.
        response.adList = Arrays.asList(first, null, second);

        FetchAdResponse entity = new FetchAdResponse(response);
        // No code was set, so -1 is expected; a missing adSource becomes empty text and a missing
        // expTime becomes 0.
        assertEquals(-1, entity.getCode());
        assertEquals("", entity.getAdSource());
        assertEquals(0L, entity.getExpTime());
        List ads = entity.getAdList();
        assertEquals(2, ads.size());

        AdEntity ad = (AdEntity) ads.get(0);
        assertEquals("", ad.getPosId());
        assertTrue(ad.getShowAdLogo());
        assertEquals("FileEntity{url='logo', md5='ff'}", ad.getLogoFile().toString());
        AdEntity empty = (AdEntity) ads.get(1);
        // The missing adId reads as empty text, so the two ids join to a1/.
        assertEquals("a1/", ad.getAdId() + "/" + empty.getAdId());
        // second's empty material list and absent logo both read as null, and closeBnStyle falls
        // back to 0.
        assertNull(empty.getMaterialList());
        assertNull(empty.getLogoFile());
        assertEquals(0, empty.getCloseBnStyle());

        List materials = ad.getMaterialList();
        assertEquals(2, materials.size());
        MaterialEntity first4 = (MaterialEntity) materials.get(0);
        // VIDEO, fourth in CreativeType, reads as 4, and DOWNLOAD, second in InteractionType,
        // reads as 2.
        assertEquals(4, first4.getCreativeType());
        assertEquals(2, first4.getInteractionType());
        assertEquals("[FileEntity{url='img', md5=''}]", first4.getImgFileList().toString());
        assertNull(first4.getIconFileList());
        assertNull(first4.getExpStartUrls());
        assertEquals(Arrays.asList("click"), first4.getClickUrls());
        assertEquals(2048L, first4.getApkSize());
        assertEquals(0, first4.getCurrentIndex());
        MaterialEntity plain = (MaterialEntity) materials.get(1);
        // TEXT and SURFING, both first in their enums, read as 1; the unset title reads as empty
        // text.
        assertEquals(1, plain.getCreativeType());
        assertEquals(1, plain.getInteractionType());
        assertEquals("", plain.getTitle());
        assertEquals((int) MaterialInfo.DEFAULT_CURRENTINDEX, plain.getCurrentIndex());
        // A material with no actionType reads as 0.
        assertEquals(0, new MaterialEntity(new MaterialInfo()).getInteractionType());

        // toString carries the material fields in this order; the entity's text serves as the
        // failure message.
        assertTrue(entity.toString(), entity.toString().contains("materialId='m1', creativeType=4, interactionType=2, "
                + "imgFileEntityList=[FileEntity{url='img', md5=''}]"));
    }

    @Test
    public void requestsHoldValuesAndFixedVersions() {
        // Plain setters; the reset calls set the version fields to the values asserted below.
        FetchAdRequest ad = new FetchAdRequest();
        ad.setAppId("3000123");
        ad.setPosId("41001");
        ad.setNetType(FetchAdRequest.NET_TYPE_2);
        ad.resetApiVer();
        ad.resetSdkVerCode();
        assertEquals(100, ad.getApiVer());
        assertEquals(221, ad.getSdkVerCode());
        assertTrue(ad.toString().startsWith("FetchAdRequest{apiVer=100, appId='3000123', "));
        // sdkVerName was never set, so it prints as null inside the quotes.
        assertTrue(ad.toString().contains("sdkVerCode=221, sdkVerName='null', posId='41001'"));
        assertTrue(ad.toString().contains("netType=2"));

        FetchPkgChannelRequest channel = new FetchPkgChannelRequest();
        channel.setDownloadPkgName("com.example.game");
        channel.setAnVerCode(33);
        // Gives the same 221 as sdkVerCode; the unset srcPkgName prints as null.
        channel.resetSdkVer();
        assertEquals(221, channel.getSdkVer());
        assertTrue(channel.toString().startsWith("FetchPkgChannelRequest{downloadPkgName='com.example.game', srcPkgName='null', sdkVer=221, "));
        assertTrue(channel.toString().contains("anVerCode=33"));
    }
}
