// The page side of the container's bridge: hybridBridge.exec calls a native plugin method and
// hands its callback types (such as resolve or onError) to the matching handler; fireEvent turns
// native events into DOM events on document, with the method name and value as detail.
(function () {
    "use strict";
    if (window.hybridBridge) {
        return;
    }
    var handlers = {};
    var nextId = 0;
    window.hybridBridge = {
        exec: function (plugin, method, args, callbacks) {
            var id = String(nextId++);
            handlers[id] = callbacks || {};
            window.HybridBridge.call(plugin, method, args === undefined ? "" : JSON.stringify(args), id);
        },
        callback: function (id, type, value) {
            var handler = handlers[id] && handlers[id][type];
            if (handler) {
                handler(value);
            }
        },
        fireEvent: function (name, method, value) {
            document.dispatchEvent(new CustomEvent(name, {detail: {method: method, value: value}}));
        }
    };
})();
