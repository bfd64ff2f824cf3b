// The page side of the Battery plugin: window.battery (window.Battery is the native JavaScript
// interface itself). Each method returns a Promise answered by the native side through
// window.hybridBridge. Page listeners get the "BatteryPowerConnection" and "BatteryLowLevel"
// events of document as calls of their onPowerConnected/onPowerDisconnected and
// onLevelLow/onLevelOkay methods, with the level in percent (null when unknown).
(function () {
    "use strict";
    if (window.battery) {
        return;
    }

    function call(method) {
        return new Promise(function (resolve, reject) {
            window.hybridBridge.exec("Battery", method, undefined, {resolve: resolve, reject: reject});
        });
    }

    // The native side holds one listener per event; it is added with the first page listener
    // and removed with the last.
    function listenerGroup(eventName, addMethod, removeMethod) {
        var listeners = [];
        document.addEventListener(eventName, function (event) {
            listeners.slice().forEach(function (listener) {
                var handler = listener[event.detail.method];
                if (typeof handler === "function") {
                    handler.call(listener, event.detail.value);
                }
            });
        });
        return {
            add: function (listener) {
                if (listeners.indexOf(listener) !== -1) {
                    return Promise.resolve();
                }
                listeners.push(listener);
                if (listeners.length > 1) {
                    return Promise.resolve();
                }
                return call(addMethod).catch(function (error) {
                    listeners.splice(listeners.indexOf(listener), 1);
                    throw error;
                });
            },
            remove: function (listener) {
                var index = listeners.indexOf(listener);
                if (index === -1) {
                    return Promise.resolve();
                }
                listeners.splice(index, 1);
                return listeners.length === 0 ? call(removeMethod) : Promise.resolve();
            }
        };
    }

    var powerConnection = listenerGroup("BatteryPowerConnection",
        "addPowerConnectionListener", "removePowerConnectionListener");
    var lowLevel = listenerGroup("BatteryLowLevel", "addLowLevelListener", "removeLowLevelListener");

    window.battery = {
        getLevel: function () {
            return call("getLevel");
        },
        isPowerConnected: function () {
            return call("isPowerConnected");
        },
        addPowerConnectionListener: powerConnection.add,
        removePowerConnectionListener: powerConnection.remove,
        addLowLevelListener: lowLevel.add,
        removeLowLevelListener: lowLevel.remove
    };
})();
