// The print script the store's printers use (saved by the app as its print script): renders the
// template with the order and hands the printer commands to the app.
function compileJsPrint(info) {
    var input = JSON.parse(info);
    var data = JSON.parse(input.order);
    data.config = input.config;
    var blocks = tools.parse(template.render(input.template, data));
    var config = input.config;
    qm.printCommand(config.pagerType == 'label'
        ? tools.tsc(blocks, config.labelSizeWidth, config.labelSizeLength)
        : tools.esc(blocks, config.ticketCharacter));
}
