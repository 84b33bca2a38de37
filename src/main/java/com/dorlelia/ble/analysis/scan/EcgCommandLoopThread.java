/*
 * Runs the same five-step polling loop as CommandLoopThread, but against an EcgController. While
 * devThreadRunning holds, it switches on controller.step, reports a status to controller.callback,
 * waits about a second and resends the step's command through sendList. It repeats until a
 * controller flag shows the step is done: handshakeDone, wakeAcked, monitorAcked, userInfoAcked or
 * hasData. The step advances only when other code changes controller.step; this thread writes only
 * hasData. sendList declares no checked exception here, so no send needs a try block.
 */
package com.dorlelia.ble.analysis.scan;

final class EcgCommandLoopThread extends Thread {

    private EcgController controller;

    EcgCommandLoopThread(EcgController controller) {
        this.controller = controller;
    }

    public final void run() {
        while (controller.devThreadRunning) {
            switch (controller.step) {
                case 0:
                    // Reset on every pass of step 0, so step 4 sends its data request afresh once
                    // it is reached.
                    controller.hasData = false;
                    controller.callback.onStateResponed(ExchangeInterface.DEVICE_SEARCHING);
                    if (!controller.devThreadRunning) {
                        break;
                    }
                    controller.sleepMs(1000);
                    // The step is read again after the sleep. If another thread has moved it on,
                    // the handshake command is not sent.
                    if (controller.step == 0) {
                        if ((controller.devThreadRunning) && (!controller.handshakeDone)) {
                            controller.sendList(controller.buildCommand(controller.step));
                        }
                    }
                    break;
                case 1:
                    controller.callback
                            .onStateResponed(ExchangeInterface.DEVICE_GET_WORKMODE);
                    if (!controller.devThreadRunning) {
                        break;
                    }
                    controller.sleepMs(1000);
                    // Once wakeAcked is set, the step-1 command stops repeating.
                    if ((!controller.wakeAcked)
                            && (controller.step == 1)
                            && (controller.devThreadRunning)) {
                        controller.sendList(controller.buildCommand(controller.step));
                    }
                    break;
                case 2:
                    if (!controller.devThreadRunning) {
                        break;
                    }
                    controller.callback.onStateResponed(ExchangeInterface.DATA_GET);
                    controller.sleepMs(1000);
                    // Repeats every second until monitorAcked is set. The command is built from
                    // the step value as read after the sleep.
                    if (!controller.monitorAcked
                            && controller.devThreadRunning) {
                        controller.sendList(controller.buildCommand(controller.step));
                    }
                    break;
                case 3:
                    if (!controller.devThreadRunning) {
                        break;
                    }
                    // Both operands are the same flag. The user info is sent only when it has not
                    // been acknowledged and it exists, about once per second.
                    controller.sleepMs(1000);
                    if (controller.userInfoAcked || controller.userInfoAcked) {
                    } else {
                        if (controller.userInfo != null) {
                            if ((controller.devThreadRunning)) {
                                controller.sendList(controller.sendUserInfo(controller.userInfo));
                            }
                        }
                    }
                    break;
                case 4:
                    if (!controller.devThreadRunning) {
                        break;
                    }
                    // The step is tested before and after the wait. A change in between skips the
                    // request, but DATA_GET_READY is still reported.
                    if (controller.step == 4) {
                        controller.sleepMs(1000);
                        if (controller.step == 4) {
                            if (!controller.devThreadRunning) {
                                break;
                            }
                            if (!controller.hasData) {
                                controller
                                        .sendList(controller.buildCommand(controller.step));

                                // mDevType is read as a static field of EcgController, so it
                                // applies to every controller. For type 3 the request goes out
                                // once, then hasData is set and devThreadStop is called.
                                if (EcgController.mDevType == 3) {
                                    controller.hasData = true;
                                    controller.devThreadStop();
                                }
                            }

                        }
                    }
                    // Reported on every pass through step 4 unless a devThreadRunning check broke
                    // out earlier.
                    controller.callback
                            .onStateResponed(ExchangeInterface.DATA_GET_READY);
                    break;
            }
        }
    }
}
