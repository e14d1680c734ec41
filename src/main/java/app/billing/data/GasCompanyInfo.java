/*
 * Supplies a fixed list of gas supplier contact cards for display, reached through a singleton
 * whose getter returns the shared static list. Each entry is one string: its first line is the
 * supplier name, and the lines after it are label and value pairs separated by newlines, so it can
 * be shown as multi-line text without parsing.
 */
package app.billing.data;

import kotlin.collections.CollectionsKt;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class GasCompanyInfo {

    public static final GasCompanyInfo instance = new GasCompanyInfo();

    /**
     * Eighteen entries. Most separate label and value with an ASCII colon, but one entry uses
     * full-width colons, so splitting on ':' does not cover all of them.
     */
    public static final List<String> serviceHotlines = CollectionsKt.listOf(new String[]{"北京燃气\n客服官网:http://www.bjgas.com/\n客服热线:96777", "上海燃气集团\n客服官网:http://www.shgas.com.cn/\n客服热线:962777", "港华燃气\n客服官网:https://www.towngas.com.cn\n客服热线:0755-2151515151", "博能燃气\n客服官网:http://www.sinopower.com\n客服热线:028-83682516", "福州华润燃气\n客服官网:https://www.fzcrg.com\n客服热线:957777", "合肥燃气\n客服官网:https://www.fzcrg.com\n24小时服务热线:0551-65133333\n监督热线:0551-65191633", "天津燃气公司\n客服官网:https://jrhr.tjny.com.cn\n客服热线:022-58510807", "成都城市燃气有限公司\n客服官网:https://www.cdgas.com\n客服热线:028-962777", "哈尔滨中庆燃气\n客服官网:http://www.hrbzqgas.com/\n客服热线:96377", "重庆燃气\n客服官网:https://www.cqgas.cn/portal/article/kf\n客服热线:966777", "长沙新奥燃气\n客服官网:http://www.cs95158.cn/\n客服热线:0731-95158\n全国监督热线:400-86-95158", "杭州燃气集团\n客服官网:https://www.hzgas.com.cn\n瓶装液化气热线:95007\n服务热线:0571-967266\n管道燃气抢修电话:0571-85356666", "陕西燃气集团\n客服官网:https://www.shanxiranqi.com\n服务热线:0086-29-86119111", "广州燃气集团\n客服官网:http://www.gzgas.com/\n客服热线:96833", "绵阳燃气集团\n客服官网：https://www.myrqjt.com\n联系号码：0816-2347899", "济南平阴港华燃气公司\n客服官网:https://pingyin.towngas.com.cn\n客服热线:87858777", "河北天燃气\n客服官网:https://www.hebngc.com\n客服热线:96366", "吉林港华燃气\n客服官网:https://jilin.towngas.com.cn\n客服热线:96667"});

    @NotNull
    public final List<String> getBaoxiuList() {
        // Returns the static list itself, so every caller gets the same instance.
        return serviceHotlines;
    }
}
