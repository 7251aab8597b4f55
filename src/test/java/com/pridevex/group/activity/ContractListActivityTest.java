/*
 * Opens the contract list directly, starts a new contract, and checks that its code tables were
 * loaded and that the submitted contract appears in the list with status 待审核.
 */
package com.pridevex.group.activity;

import static org.junit.Assert.assertTrue;

import com.pridevex.group.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/** The contract screens, started by their own intent: a new contract, with its code tables loaded, shows in the list. */
@RunWith(RobolectricTestRunner.class)
public class ContractListActivityTest {
    @Test
    public void aSubmittedContractIsListed() {
        AppDriver app = new AppDriver().login(BackendServer.start(), "logistics01", "Freight#2024")
                .open(ContractListActivity.class).clickText("新建合同");
        CreatContractActivity creat = (CreatContractActivity) app.top();
        // Before anything is submitted, the new-contract screen must hold its loaded tables: the
        // first goods entry is 煤炭 and the mode list has three entries.
        assertTrue(creat.sendList.get(0).getName().equals("煤炭") && creat.modeList.size() == 3);

        // The success toast carries the new contract number after a fixed prefix; stripping the
        // prefix leaves the code that the list row must show.
        String code = app.click("tv_sure").toast().replace("合同已提交，编号 ", "");
        // Two backs leave both contract screens, and opening the list again makes it load fresh
        // data that includes the new contract.
        String list = app.back().back().open(ContractListActivity.class).screen();
        assertTrue(list, list.contains("tv_plan_number: 合同编号：" + code + "\niv_statue_contract: 待审核\n"
                + "tv_start_province: 供方名称：蓝海达物流有限公司\ntv_end_province: 需方名称：蓝海达物流有限公司\ntv_goods_name: 煤炭 | 1\n"));
    }
}
